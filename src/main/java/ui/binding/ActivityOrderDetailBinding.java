/*
 * Collects the order detail layout's thirty child views into one object after verifying each
 * exists. inflate builds the view tree and passes it to bind. bind checks activityIndicator first
 * and the rest in name order, then returns a full binding or throws for the first missing id.
 * recyclerView and itensRecyclerView always hold the same list, set from one constructor argument,
 * so code may read either. getRoot hands back the scroll view so the screen can install the whole
 * tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uzairiqbal.circulartimerview.CircularTimerView;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for order_detail_activity: an order's status, values, items, Pix payment and action buttons.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * The layout's outermost view; bind requires the root to be a NestedScrollView, and getRoot
     * returns it.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Like every field here, this is final and set once by the constructor, so rebinding means
     * building a new binding.
     */
    @NonNull
    public final Button aproveButton;

    @NonNull
    public final Button arrivedButton;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final LinearLayout captureUpContainer;

    @NonNull
    public final TextView captureUpPriceTextView;

    @NonNull
    public final LinearLayout copyCodeContainer;

    /**
     * Declared as TextView, so whatever TextView subclass the layout places under this id, callers
     * reach only TextView members without a cast.
     */
    @NonNull
    public final TextView copyCodeEditText;

    @NonNull
    public final ImageView copyCodeImageView;

    @NonNull
    public final TextView deliveryMethodTextView;

    @NonNull
    public final TextView deliveryTaxTextView;

    @NonNull
    public final TextView deliveryTimeTextView;

    @NonNull
    public final Button editButton;

    /**
     * The same object as recyclerView; both are final, so they cannot drift apart after
     * construction.
     */
    @NonNull
    public final RecyclerView itensRecyclerView;

    @NonNull
    public final TextView marketNameTextView;

    @NonNull
    public final Button openLockerButtton;

    @NonNull
    public final TextView orderNumberTextView;

    @NonNull
    public final LinearLayout paymentNotConcludedContainer;

    @NonNull
    public final TextView paymentTypeTextView;

    @NonNull
    public final LinearLayout pixContainer;

    @NonNull
    public final TextView pixHowToPayText;

    @NonNull
    public final ImageButton popupMenuButton;

    @NonNull
    public final Button refuseButton;

    @NonNull
    public final TextView serviceTaxTextView;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final TextView subtotalWithAdditionsTextView;

    /**
     * The only view here of a class outside the Android and AndroidX libraries; the layout must
     * place that class or a subclass under R.id.timer.
     */
    @NonNull
    public final CircularTimerView timer;

    @NonNull
    public final LinearLayout timerContainer;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView totalPriceTextView;

    /** The same view as itensRecyclerView, under the name the items callback reads it by. */
    @NonNull
    public final RecyclerView recyclerView;

    /** The loading indicator shown while the order's items load. */
    @NonNull
    public final View activityIndicator;

    /**
     * Many neighbouring parameters share a type, such as the three delivery TextViews, so swapped
     * arguments compile and wire views to the wrong fields. Keep this order in step with bind's
     * call, which passes activityIndicator last although it looks it up first.
     */
    public ActivityOrderDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull Button aproveButton, @NonNull Button arrivedButton,
            @NonNull LinearLayout buttonsContainer, @NonNull LinearLayout captureUpContainer,
            @NonNull TextView captureUpPriceTextView, @NonNull LinearLayout copyCodeContainer,
            @NonNull TextView copyCodeEditText, @NonNull ImageView copyCodeImageView,
            @NonNull TextView deliveryMethodTextView, @NonNull TextView deliveryTaxTextView,
            @NonNull TextView deliveryTimeTextView, @NonNull Button editButton,
            @NonNull RecyclerView itensRecyclerView, @NonNull TextView marketNameTextView,
            @NonNull Button openLockerButtton, @NonNull TextView orderNumberTextView,
            @NonNull LinearLayout paymentNotConcludedContainer,
            @NonNull TextView paymentTypeTextView, @NonNull LinearLayout pixContainer,
            @NonNull TextView pixHowToPayText, @NonNull ImageButton popupMenuButton,
            @NonNull Button refuseButton, @NonNull TextView serviceTaxTextView,
            @NonNull TextView statusTextView, @NonNull TextView subtotalWithAdditionsTextView,
            @NonNull CircularTimerView timer, @NonNull LinearLayout timerContainer,
            @NonNull TextView timerText, @NonNull TextView totalPriceTextView,
            @NonNull View activityIndicator) {
        this.rootView = rootView;
        // itensRecyclerView is stored twice, here and below, so recyclerView and itensRecyclerView
        // stay one object.
        this.recyclerView = itensRecyclerView;
        // activityIndicator is a plain View, so the layout may use any view class for it; callers
        // get only View methods without a cast.
        this.activityIndicator = activityIndicator;
        this.aproveButton = aproveButton;
        this.arrivedButton = arrivedButton;
        this.buttonsContainer = buttonsContainer;
        this.captureUpContainer = captureUpContainer;
        this.captureUpPriceTextView = captureUpPriceTextView;
        this.copyCodeContainer = copyCodeContainer;
        this.copyCodeEditText = copyCodeEditText;
        this.copyCodeImageView = copyCodeImageView;
        this.deliveryMethodTextView = deliveryMethodTextView;
        this.deliveryTaxTextView = deliveryTaxTextView;
        this.deliveryTimeTextView = deliveryTimeTextView;
        this.editButton = editButton;
        this.itensRecyclerView = itensRecyclerView;
        this.marketNameTextView = marketNameTextView;
        this.openLockerButtton = openLockerButtton;
        this.orderNumberTextView = orderNumberTextView;
        this.paymentNotConcludedContainer = paymentNotConcludedContainer;
        this.paymentTypeTextView = paymentTypeTextView;
        this.pixContainer = pixContainer;
        this.pixHowToPayText = pixHowToPayText;
        this.popupMenuButton = popupMenuButton;
        this.refuseButton = refuseButton;
        this.serviceTaxTextView = serviceTaxTextView;
        this.statusTextView = statusTextView;
        this.subtotalWithAdditionsTextView = subtotalWithAdditionsTextView;
        this.timer = timer;
        this.timerContainer = timerContainer;
        this.timerText = timerText;
        this.totalPriceTextView = totalPriceTextView;
    }

    /**
     * Returns the root typed as NestedScrollView, so callers can use its scrolling methods without
     * a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent to attach to, the caller puts getRoot() on screen itself.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent pass to BindingSupport.inflate unchanged; bind then checks its
        // result, so a layout lacking any of the thirty views fails at inflation.
        return bind(BindingSupport.inflate(inflater, R.layout.order_detail_activity, parent, attachToParent));
    }

    /**
     * Tries each id in turn, keeping the current one in id so the throw below names the first view
     * not found; the return inside the labelled block is the only way out that skips the throw.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        missingId: {
            // activityIndicator is checked ahead of the name-ordered run: with both it and
            // aproveButton missing, the error names activityIndicator.
            id = R.id.activityIndicator;
            // findChildViewById gives null when no view under the root has this id; a plain View
            // target accepts any view class here.
            View activityIndicator = ViewBindings.findChildViewById(rootView, id);
            if (activityIndicator == null) {
                break missingId;
            }

            id = R.id.aproveButton;
            // From here on a failure leaves id at the failing view: if only aproveButton is
            // absent, id is R.id.aproveButton when the break fires, and nothing after it is
            // searched.
            Button aproveButton = ViewBindings.findChildViewById(rootView, id);
            if (aproveButton == null) {
                break missingId;
            }

            id = R.id.arrivedButton;
            // Button is a TextView subclass, but the target here is Button, so a plain TextView
            // under this id would fail the cast.
            Button arrivedButton = ViewBindings.findChildViewById(rootView, id);
            if (arrivedButton == null) {
                break missingId;
            }

            id = R.id.buttonsContainer;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.captureUpContainer;
            LinearLayout captureUpContainer = ViewBindings.findChildViewById(rootView, id);
            if (captureUpContainer == null) {
                break missingId;
            }

            id = R.id.captureUpPriceTextView;
            TextView captureUpPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (captureUpPriceTextView == null) {
                break missingId;
            }

            id = R.id.copyCodeContainer;
            LinearLayout copyCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (copyCodeContainer == null) {
                break missingId;
            }

            id = R.id.copyCodeEditText;
            // The target type is TextView, so an EditText under this id passes, while a view that
            // is not a TextView throws ClassCastException rather than the missing-view error.
            TextView copyCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (copyCodeEditText == null) {
                break missingId;
            }

            id = R.id.copyCodeImageView;
            // ImageView target, so an ImageButton here also passes, being a subclass.
            ImageView copyCodeImageView = ViewBindings.findChildViewById(rootView, id);
            if (copyCodeImageView == null) {
                break missingId;
            }

            id = R.id.deliveryMethodTextView;
            TextView deliveryMethodTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethodTextView == null) {
                break missingId;
            }

            id = R.id.deliveryTaxTextView;
            TextView deliveryTaxTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTaxTextView == null) {
                break missingId;
            }

            id = R.id.deliveryTimeTextView;
            TextView deliveryTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeTextView == null) {
                break missingId;
            }

            id = R.id.editButton;
            Button editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.itensRecyclerView;
            // The one list found here becomes both itensRecyclerView and recyclerView in the
            // binding.
            RecyclerView itensRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itensRecyclerView == null) {
                break missingId;
            }

            id = R.id.marketNameTextView;
            TextView marketNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (marketNameTextView == null) {
                break missingId;
            }

            id = R.id.openLockerButtton;
            Button openLockerButtton = ViewBindings.findChildViewById(rootView, id);
            if (openLockerButtton == null) {
                break missingId;
            }

            id = R.id.orderNumberTextView;
            TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberTextView == null) {
                break missingId;
            }

            // Each lookup repeats the same null test; adding a view to the layout means adding a
            // block here, a field, and a constructor parameter in the matching position.
            id = R.id.paymentNotConcludedContainer;
            LinearLayout paymentNotConcludedContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentNotConcludedContainer == null) {
                break missingId;
            }

            id = R.id.paymentTypeTextView;
            TextView paymentTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeTextView == null) {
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

            id = R.id.popupMenuButton;
            // ImageButton is an ImageView subclass, so a plain ImageView under this id is found
            // but fails the cast.
            ImageButton popupMenuButton = ViewBindings.findChildViewById(rootView, id);
            if (popupMenuButton == null) {
                break missingId;
            }

            id = R.id.refuseButton;
            Button refuseButton = ViewBindings.findChildViewById(rootView, id);
            if (refuseButton == null) {
                break missingId;
            }

            id = R.id.serviceTaxTextView;
            TextView serviceTaxTextView = ViewBindings.findChildViewById(rootView, id);
            if (serviceTaxTextView == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.subtotalWithAdditionsTextView;
            TextView subtotalWithAdditionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtotalWithAdditionsTextView == null) {
                break missingId;
            }

            id = R.id.timer;
            // If the view under R.id.timer is not a CircularTimerView, the implicit cast fails
            // with ClassCastException before any null check.
            CircularTimerView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.timerContainer;
            LinearLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
            if (timerContainer == null) {
                break missingId;
            }

            id = R.id.timerText;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.totalPriceTextView;
            // The last lookup; passing it means all thirty views exist.
            TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTextView == null) {
                break missingId;
            }

            // The cast requires a NestedScrollView root; any other root type throws
            // ClassCastException even though every child was found.
            return new ActivityOrderDetailBinding((NestedScrollView) rootView, aproveButton,
                    arrivedButton, buttonsContainer, captureUpContainer, captureUpPriceTextView,
                    copyCodeContainer, copyCodeEditText, copyCodeImageView, deliveryMethodTextView,
                    deliveryTaxTextView, deliveryTimeTextView, editButton, itensRecyclerView,
                    marketNameTextView, openLockerButtton, orderNumberTextView,
                    paymentNotConcludedContainer, paymentTypeTextView, pixContainer,
                    pixHowToPayText, popupMenuButton, refuseButton, serviceTaxTextView,
                    statusTextView, subtotalWithAdditionsTextView, timer, timerContainer,
                    timerText, totalPriceTextView, activityIndicator);
        }
        // Reached only through a break, so id holds the id whose lookup just failed; bind never
        // returns null.
        throw BindingSupport.missingView(rootView, id);
    }
}
