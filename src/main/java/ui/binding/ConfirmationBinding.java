/*
 * Holds the order confirmation screen's views so callers can set the summary, PicPay and Pix parts
 * without looking them up. inflate builds confirmation_activity and hands its root to bind. bind
 * finds each required view once, in field order, and either builds the binding or throws for the
 * first view it cannot find. The class is open to subclassing, and its protected constructor lets
 * a subclass take over the views of a binding that bind already made. Fields are final references
 * to the live views, and nothing else is stored.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uzairiqbal.circulartimerview.CircularTimerView;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for confirmation_activity: the placed order's summary and its PicPay and Pix payment parts.
 */
public class ConfirmationBinding implements ViewBinding {
    /**
     * The root bind received, returned by getRoot; it is not looked up by id, so bind has no step
     * for it.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView addressTextView;

    @NonNull
    public final TextView clientNameTextView;

    @NonNull
    public final ImageView copyCodeImageView;

    @NonNull
    public final TextView customMessageTextView;

    @NonNull
    public final TextView deliveryTimeTextView;

    @NonNull
    public final TextView marketNameTextView;

    @NonNull
    public final TextView orderNumberTextView;

    @NonNull
    public final TextView paymentInfoTextView;

    /**
     * The payment containers are only found here, and nothing in this class shows or hides them.
     */
    @NonNull
    public final LinearLayout paymentNotConcludedContainer;

    @NonNull
    public final LinearLayout picpayLinearLayout;

    @NonNull
    public final LinearLayout pixContainer;

    @NonNull
    public final TextView pixHowToPayText;

    /**
     * bind's lookup casts to CircularTimerView, so the layout must declare that class under id
     * timer.
     */
    @NonNull
    public final CircularTimerView timer;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView totalPriceTextView;

    public ConfirmationBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView addressTextView, @NonNull TextView clientNameTextView,
            @NonNull ImageView copyCodeImageView, @NonNull TextView customMessageTextView,
            @NonNull TextView deliveryTimeTextView, @NonNull TextView marketNameTextView,
            @NonNull TextView orderNumberTextView, @NonNull TextView paymentInfoTextView,
            @NonNull LinearLayout paymentNotConcludedContainer,
            @NonNull LinearLayout picpayLinearLayout, @NonNull LinearLayout pixContainer,
            @NonNull TextView pixHowToPayText, @NonNull CircularTimerView timer,
            @NonNull TextView timerText, @NonNull TextView totalPriceTextView) {
        this.rootView = rootView;
        this.addressTextView = addressTextView;
        this.clientNameTextView = clientNameTextView;
        this.copyCodeImageView = copyCodeImageView;
        this.customMessageTextView = customMessageTextView;
        this.deliveryTimeTextView = deliveryTimeTextView;
        this.marketNameTextView = marketNameTextView;
        this.orderNumberTextView = orderNumberTextView;
        this.paymentInfoTextView = paymentInfoTextView;
        this.paymentNotConcludedContainer = paymentNotConcludedContainer;
        this.picpayLinearLayout = picpayLinearLayout;
        this.pixContainer = pixContainer;
        this.pixHowToPayText = pixHowToPayText;
        this.timer = timer;
        this.timerText = timerText;
        this.totalPriceTextView = totalPriceTextView;
    }

    /** A copy holding the same views, for the subclass that names this binding otherwise. */
    protected ConfirmationBinding(@NonNull ConfirmationBinding other) {
        // Delegates to the main constructor so both paths set the same fields; since bind and
        // inflate always return ConfirmationBinding itself, a subclass can wrap their result with
        // this.
        this(other.rootView, other.addressTextView, other.clientNameTextView,
            other.copyCodeImageView, other.customMessageTextView, other.deliveryTimeTextView,
            other.marketNameTextView, other.orderNumberTextView, other.paymentInfoTextView,
            other.paymentNotConcludedContainer, other.picpayLinearLayout, other.pixContainer,
            other.pixHowToPayText, other.timer, other.timerText, other.totalPriceTextView);
    }

    /**
     * Returns the NestedScrollView root, a narrower type than ViewBinding's View, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and left unattached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates first, then binds, so with attachToParent true a missing view throws after the
        // root is already in parent.
        return bind(BindingSupport.inflate(inflater, R.layout.confirmation_activity, parent, attachToParent));
    }

    /**
     * Also works on a root inflated elsewhere; findChildViewById searches only below rootView, and
     * a root that is not a ViewGroup finds nothing, so the error then names addressTextView.
     */
    @NonNull
    public static ConfirmationBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view just missed;
        // e.g. if pixContainer and timer are both absent, only pixContainer is reported.
        missingId: {
            id = R.id.addressTextView;
            // The found view is cast to the declared type, so a view with this id but another
            // class throws ClassCastException instead of the missing-view error.
            TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
            if (addressTextView == null) {
                break missingId;
            }

            id = R.id.clientNameTextView;
            TextView clientNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (clientNameTextView == null) {
                break missingId;
            }

            id = R.id.copyCodeImageView;
            ImageView copyCodeImageView = ViewBindings.findChildViewById(rootView, id);
            if (copyCodeImageView == null) {
                break missingId;
            }

            id = R.id.customMessageTextView;
            TextView customMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (customMessageTextView == null) {
                break missingId;
            }

            id = R.id.deliveryTimeTextView;
            TextView deliveryTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeTextView == null) {
                break missingId;
            }

            id = R.id.marketNameTextView;
            TextView marketNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (marketNameTextView == null) {
                break missingId;
            }

            id = R.id.orderNumberTextView;
            TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberTextView == null) {
                break missingId;
            }

            id = R.id.paymentInfoTextView;
            TextView paymentInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoTextView == null) {
                break missingId;
            }

            id = R.id.paymentNotConcludedContainer;
            LinearLayout paymentNotConcludedContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentNotConcludedContainer == null) {
                break missingId;
            }

            id = R.id.picpayLinearLayout;
            LinearLayout picpayLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (picpayLinearLayout == null) {
                break missingId;
            }

            id = R.id.pixContainer;
            LinearLayout pixContainer = ViewBindings.findChildViewById(rootView, id);
            if (pixContainer == null) {
                break missingId;
            }

            id = R.id.pixHowToPayText;
            TextView pixHowToPayText = ViewBindings.findChildViewById(rootView, id);
            if (pixHowToPayText == null) {
                break missingId;
            }

            id = R.id.timer;
            CircularTimerView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.timerText;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.totalPriceTextView;
            TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTextView == null) {
                break missingId;
            }

            // Reached once all fifteen views are found; the cast then throws ClassCastException if
            // the root is not a NestedScrollView.
            return new ConfirmationBinding((NestedScrollView) rootView, addressTextView,
                    clientNameTextView, copyCodeImageView, customMessageTextView,
                    deliveryTimeTextView, marketNameTextView, orderNumberTextView,
                    paymentInfoTextView, paymentNotConcludedContainer, picpayLinearLayout,
                    pixContainer, pixHowToPayText, timer, timerText, totalPriceTextView);
        }
        // Reached only by a break; missingView turns id into its resource name for the message.
        throw BindingSupport.missingView(rootView, id);
    }
}
