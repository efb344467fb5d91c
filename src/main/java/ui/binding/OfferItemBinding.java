/*
 * Holds the child views of one offer item so they can be filled without repeated lookups. inflate
 * builds the item from its layout, finds each required child by id, and passes them to the
 * CardView constructor. A second constructor accepts a ConstraintLayout root with different widget
 * types and stores them in the same fields. Field types are widened to View, ViewGroup or TextView
 * so both argument sets fit, which means callers must cast before using widget-specific methods.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import caltanor.fgl.com.diretodocampo.R;

import androidx.viewbinding.ViewBindings;

public final class OfferItemBinding {
    @NonNull
    public final ViewGroup rootView;

    /**
     * Declared as View because the second constructor stores a RecyclerView here, while the first
     * stores a TextView.
     */
    @NonNull
    public final View offerPriceView;

    @NonNull
    public final Button buyOnlineButton;

    /**
     * Holds a TextView from the first constructor or a LinearLayout from the second.
     */
    @NonNull
    public final View originalPriceView;

    @NonNull
    public final TextView amountInKiloView;

    @NonNull
    public final TextView discountAmountView;

    @NonNull
    public final TextView offerDescriptionView;

    @NonNull
    public final TextView offerInfoView;

    /**
     * The second constructor passes an EditText, which fits here because EditText extends
     * TextView.
     */
    @NonNull
    public final TextView priceInKiloView;

    /**
     * Holds a RelativeLayout or a Toolbar, depending on which constructor ran.
     */
    @NonNull
    public final ViewGroup discountLayout;

    /**
     * Holds an ImageView or an AppBarLayout, depending on which constructor ran.
     */
    @NonNull
    public final View offerImageView;

    /**
     * Used by inflate. Its parameters come in the same order as inflate's lookups, not in
     * field-declaration order.
     */
    public OfferItemBinding(@NonNull CardView rootView,
            @NonNull TextView amountInKiloView, @NonNull Button buyOnlineButton,
            @NonNull TextView discountAmountView, @NonNull RelativeLayout discountLayout,
            @NonNull TextView offerDescriptionView, @NonNull ImageView offerImageView,
            @NonNull TextView offerInfoView, @NonNull TextView offerPriceView,
            @NonNull TextView originalPriceView, @NonNull TextView priceInKiloView) {
        this.rootView = rootView;
        this.amountInKiloView = amountInKiloView;
        this.buyOnlineButton = buyOnlineButton;
        this.discountAmountView = discountAmountView;
        this.discountLayout = discountLayout;
        this.offerDescriptionView = offerDescriptionView;
        this.offerImageView = offerImageView;
        this.offerInfoView = offerInfoView;
        this.offerPriceView = offerPriceView;
        this.originalPriceView = originalPriceView;
        this.priceInKiloView = priceInKiloView;
    }

    /**
     * Not called by inflate. It takes its views in a different order from the first constructor,
     * so argument lists cannot be moved between the two by position.
     */
    public OfferItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView offerPriceView, @NonNull Button buyOnlineButton,
            @NonNull LinearLayout originalPriceView, @NonNull TextView amountInKiloView,
            @NonNull TextView discountAmountView, @NonNull TextView offerDescriptionView,
            @NonNull TextView offerInfoView, @NonNull EditText priceInKiloView,
            @NonNull Toolbar discountLayout, @NonNull AppBarLayout offerImageView) {
        this.rootView = rootView;
        this.offerPriceView = offerPriceView;
        this.buyOnlineButton = buyOnlineButton;
        this.originalPriceView = originalPriceView;
        this.amountInKiloView = amountInKiloView;
        this.discountAmountView = discountAmountView;
        this.offerDescriptionView = offerDescriptionView;
        this.offerInfoView = offerInfoView;
        this.priceInKiloView = priceInKiloView;
        this.discountLayout = discountLayout;
        this.offerImageView = offerImageView;
    }

    @NonNull
    public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the returned root itself.
        View rootView = inflater.inflate(R.layout.item_crm_offer_mercafacil, parent, false);
        int id;
        // Each lookup sets id first. A null result breaks out of this block with id still holding
        // the missing view's id, and the code after the block reports it.
        missingId: {
            id = R.id.amountInKiloTextView;
            TextView amountInKiloView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountInKiloView == null) {
                break missingId;
            }

            id = R.id.buyOnlineButton;
            Button buyOnlineButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buyOnlineButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a CardView, before the
            // remaining lookups run.
            CardView cardView = (CardView) rootView;

            id = R.id.discountAmountTextView;
            TextView discountAmountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountAmountView == null) {
                break missingId;
            }

            id = R.id.discountDescription;
            RelativeLayout discountLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.offerDescriptionTextView;
            TextView offerDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (offerDescriptionView == null) {
                break missingId;
            }

            id = R.id.offerImageView;
            ImageView offerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (offerImageView == null) {
                break missingId;
            }

            id = R.id.offerInfoTextView;
            TextView offerInfoView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (offerInfoView == null) {
                break missingId;
            }

            id = R.id.offerPriceTextView;
            TextView offerPriceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (offerPriceView == null) {
                break missingId;
            }

            id = R.id.originalPriceTextView;
            TextView originalPriceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (originalPriceView == null) {
                break missingId;
            }

            id = R.id.priceInKiloTextView;
            TextView priceInKiloView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceInKiloView == null) {
                break missingId;
            }

            // Reached only when all ten lookups found their view.
            return new OfferItemBinding(cardView, amountInKiloView, buyOnlineButton,
                    discountAmountView, discountLayout, offerDescriptionView, offerImageView,
                    offerInfoView, offerPriceView, originalPriceView, priceInKiloView);
        }
        // getResourceName turns the numeric id into its resource name for the message. Only the
        // first missing view is reported, because later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
