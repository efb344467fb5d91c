/*
 * Groups the checkout payment screen's views into one object for the code that fills and toggles
 * them. Unlike the other bindings it has no inflate or bind: whoever builds the screen finds every
 * view and passes all thirty-five, plus the root, to the constructor, which stores them without
 * checks. The online and on-delivery options each get a parallel set of views (container, check
 * box, detail text, detail container, method image, title and type image), so code for one option
 * usually has a twin for the other. Three alias fields give the capture box and the two payment
 * boxes second names.
 */
package ui.binding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bindings.FrameBinding;

/**
 * Binding for order_finalization_activity, the checkout payment screen; the screen looks its views
 * up itself and hands them in.
 */
public final class OrderFinalizationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CheckBox captureCheckbox;

    @NonNull
    public final CardView captureUpContainer;

    @NonNull
    public final TextView cartTotalTextView;

    /**
     * The binding only carries this ComposeView and never sets any content on it.
     */
    @NonNull
    public final ComposeView composeView;

    /**
     * This is a nested binding, not a view, so callers reach the countdown's own views through it;
     * it is passed in ready-made like every other field.
     */
    @NonNull
    public final FrameBinding countdownFrame;

    @NonNull
    public final LinearLayout couponsContainer;

    @NonNull
    public final TextView couponsDescriptionTextView;

    @NonNull
    public final TextView couponsHintTextView;

    @NonNull
    public final TextView customBagsValueTextView;

    @NonNull
    public final CheckBox deliveryPaymentCheckbox;

    @NonNull
    public final ConstraintLayout deliveryPaymentConstraint;

    @NonNull
    public final TextView deliveryPaymentMethodDetailText;

    @NonNull
    public final ConstraintLayout deliveryPaymentMethodDetailsContainer;

    @NonNull
    public final ImageView deliveryPaymentMethodImage;

    @NonNull
    public final TextView deliveryPaymentMethodTitle;

    @NonNull
    public final ImageView deliveryPaymentTypeImage;

    @NonNull
    public final TextView deliveryTaxTextView;

    @NonNull
    public final TextView discountTextView;

    @NonNull
    public final TextView friendCampaignCreditInfoTextView;

    @NonNull
    public final TextView friendCampaignCreditTextView;

    @NonNull
    public final LinearLayout friendCampaignLinearLayout;

    @NonNull
    public final ImageButton infoButton;

    @NonNull
    public final ConstraintLayout limitContainer;

    @NonNull
    public final EditText limitEditText;

    /**
     * The online and delivery choices are both CheckBox, which belongs to no group of its own, so
     * if only one may be checked at a time, the code that toggles them has to clear the other.
     */
    @NonNull
    public final CheckBox onlinePaymentCheckbox;

    @NonNull
    public final ConstraintLayout onlinePaymentConstraint;

    @NonNull
    public final TextView onlinePaymentMethodDetailText;

    @NonNull
    public final ConstraintLayout onlinePaymentMethodDetailsContainer;

    @NonNull
    public final ImageView onlinePaymentMethodImage;

    @NonNull
    public final TextView onlinePaymentMethodTitle;

    @NonNull
    public final ImageView onlinePaymentTypeImage;

    @NonNull
    public final TextView orderTotalTextView;

    @NonNull
    public final CardView paymentsCardView;

    @NonNull
    public final TextView serviceTaxTextView;

    /** The higher-value capture box, under the name the shared click router reads. */
    @NonNull
    public final CheckBox acceptNonBrandProducts1;

    /** The online and on-delivery payment boxes, under the names the loading toggle reads. */
    @NonNull
    public final CheckBox onlinePaymentRadio;

    @NonNull
    public final CheckBox deliveryPaymentRadio;

    /**
     * Every argument is required and positional. With fourteen TextViews, three CheckBoxes and
     * five ConstraintLayouts besides the root, two arguments of one type given in swapped order
     * compile and silently wire a field to the wrong view, so calls must follow this parameter
     * order exactly.
     */
    public OrderFinalizationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton,
            @NonNull CheckBox captureCheckbox,
            @NonNull CardView captureUpContainer,
            @NonNull TextView cartTotalTextView,
            @NonNull ComposeView composeView,
            @NonNull FrameBinding countdownFrame,
            @NonNull LinearLayout couponsContainer,
            @NonNull TextView couponsDescriptionTextView,
            @NonNull TextView couponsHintTextView,
            @NonNull TextView customBagsValueTextView,
            @NonNull CheckBox deliveryPaymentCheckbox,
            @NonNull ConstraintLayout deliveryPaymentConstraint,
            @NonNull TextView deliveryPaymentMethodDetailText,
            @NonNull ConstraintLayout deliveryPaymentMethodDetailsContainer,
            @NonNull ImageView deliveryPaymentMethodImage,
            @NonNull TextView deliveryPaymentMethodTitle,
            @NonNull ImageView deliveryPaymentTypeImage,
            @NonNull TextView deliveryTaxTextView,
            @NonNull TextView discountTextView,
            @NonNull TextView friendCampaignCreditInfoTextView,
            @NonNull TextView friendCampaignCreditTextView,
            @NonNull LinearLayout friendCampaignLinearLayout,
            @NonNull ImageButton infoButton,
            @NonNull ConstraintLayout limitContainer,
            @NonNull EditText limitEditText,
            @NonNull CheckBox onlinePaymentCheckbox,
            @NonNull ConstraintLayout onlinePaymentConstraint,
            @NonNull TextView onlinePaymentMethodDetailText,
            @NonNull ConstraintLayout onlinePaymentMethodDetailsContainer,
            @NonNull ImageView onlinePaymentMethodImage,
            @NonNull TextView onlinePaymentMethodTitle,
            @NonNull ImageView onlinePaymentTypeImage,
            @NonNull TextView orderTotalTextView,
            @NonNull CardView paymentsCardView,
            @NonNull TextView serviceTaxTextView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.captureCheckbox = captureCheckbox;
        this.captureUpContainer = captureUpContainer;
        this.cartTotalTextView = cartTotalTextView;
        this.composeView = composeView;
        this.countdownFrame = countdownFrame;
        this.couponsContainer = couponsContainer;
        this.couponsDescriptionTextView = couponsDescriptionTextView;
        this.couponsHintTextView = couponsHintTextView;
        this.customBagsValueTextView = customBagsValueTextView;
        this.deliveryPaymentCheckbox = deliveryPaymentCheckbox;
        this.deliveryPaymentConstraint = deliveryPaymentConstraint;
        this.deliveryPaymentMethodDetailText = deliveryPaymentMethodDetailText;
        this.deliveryPaymentMethodDetailsContainer = deliveryPaymentMethodDetailsContainer;
        this.deliveryPaymentMethodImage = deliveryPaymentMethodImage;
        this.deliveryPaymentMethodTitle = deliveryPaymentMethodTitle;
        this.deliveryPaymentTypeImage = deliveryPaymentTypeImage;
        this.deliveryTaxTextView = deliveryTaxTextView;
        this.discountTextView = discountTextView;
        this.friendCampaignCreditInfoTextView = friendCampaignCreditInfoTextView;
        this.friendCampaignCreditTextView = friendCampaignCreditTextView;
        this.friendCampaignLinearLayout = friendCampaignLinearLayout;
        this.infoButton = infoButton;
        this.limitContainer = limitContainer;
        this.limitEditText = limitEditText;
        this.onlinePaymentCheckbox = onlinePaymentCheckbox;
        this.onlinePaymentConstraint = onlinePaymentConstraint;
        this.onlinePaymentMethodDetailText = onlinePaymentMethodDetailText;
        this.onlinePaymentMethodDetailsContainer = onlinePaymentMethodDetailsContainer;
        this.onlinePaymentMethodImage = onlinePaymentMethodImage;
        this.onlinePaymentMethodTitle = onlinePaymentMethodTitle;
        this.onlinePaymentTypeImage = onlinePaymentTypeImage;
        this.orderTotalTextView = orderTotalTextView;
        this.paymentsCardView = paymentsCardView;
        this.serviceTaxTextView = serviceTaxTextView;
        // The three aliases are assigned from the same parameters as captureCheckbox,
        // onlinePaymentCheckbox and deliveryPaymentCheckbox, so each pair is one CheckBox object.
        // A check made through one name is what the other name reads, and a change listener set
        // through one replaces a listener set through the other.
        this.acceptNonBrandProducts1 = captureCheckbox;
        this.onlinePaymentRadio = onlinePaymentCheckbox;
        this.deliveryPaymentRadio = deliveryPaymentCheckbox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root the caller passed in; since nothing here looks views up, the binding
        // does not ensure that this root contains the other fields' views.
        return rootView;
    }
}
