/*
 * Holds typed references to the row's views, found once at inflation, so the adapter can set them
 * with no further lookups. inflate builds the row without attaching it and looks up each child by
 * id inside a labeled block. The root serves as both rootView and cardLayout. A missing id breaks
 * out of the block and ends in the exception that BindingSupport.missingView builds for that id.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for payment_card_recycler_item: one saved card (or the add-card row) of the online
 * payment sheet, with its brand icon, texts and check box; the root is the card layout.
 */
public final class PaymentCardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView, because inflate passes the root for both.
     */
    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView noCardImageView;

    @NonNull
    public final ImageView paymentTypeImageView;

    @NonNull
    public final TextView titleTextView;

    public PaymentCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardLayout,
            @NonNull CheckBox checkBox, @NonNull TextView descriptionTextView,
            @NonNull ImageView noCardImageView, @NonNull ImageView paymentTypeImageView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.checkBox = checkBox;
        this.descriptionTextView = descriptionTextView;
        this.noCardImageView = noCardImageView;
        this.paymentTypeImageView = paymentTypeImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view as cardLayout.
        return rootView;
    }

    /** Inflates the row for parent without attaching it; the RecyclerView attaches it. */
    @NonNull
    public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = BindingSupport.inflate(inflater, R.layout.payment_card_recycler_item, parent, false);
        // Set before each lookup, so after a break it holds the id that was not found.
        int id;
        // With a labeled block, every failed lookup jumps to the single throw below instead of
        // repeating it.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }
            id = R.id.noCardImageView;
            ImageView noCardImageView = ViewBindings.findChildViewById(rootView, id);
            if (noCardImageView == null) {
                break missingId;
            }
            id = R.id.paymentTypeImageView;
            ImageView paymentTypeImageView = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeImageView == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            // The root is cast, not looked up by id, so a layout whose root is not a
            // ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout cardLayout = (ConstraintLayout) rootView;
            return new PaymentCardItemBinding(cardLayout, cardLayout, checkBox, descriptionTextView,
                    noCardImageView, paymentTypeImageView, titleTextView);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
