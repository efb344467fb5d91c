/*
 * Gives typed references to the bottom sheet that suggests a promotion's product, with its title,
 * subtitle, description, price, image and two buttons. inflate builds
 * promotion_suggestion_bottom_sheet and hands its root to bind, which fetches the seven children
 * in a fixed order and either returns a complete holder or throws at the first missing one.
 * Callers fill the texts and attach the button actions through the final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for promotion_suggestion_bottom_sheet: the promotion's product offered after the
 * qualifying product went into the cart.
 */
public final class PromotionSuggestionBinding implements ViewBinding {
    /**
     * A LinearLayout root; bind casts to it only after every child is found.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * addButton and closeButton are plain Buttons; the binding attaches no listeners, so they do
     * nothing until a caller sets them.
     */
    @NonNull
    public final Button addButton;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final ImageView productImageView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Assigns the views as given; no lookup or validation happens here.
     */
    public PromotionSuggestionBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
            @NonNull Button closeButton, @NonNull TextView descriptionTextView,
            @NonNull TextView priceTextView, @NonNull ImageView productImageView,
            @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.closeButton = closeButton;
        this.descriptionTextView = descriptionTextView;
        this.priceTextView = priceTextView;
        this.productImageView = productImageView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the view unattached; the caller places getRoot() wherever
     * the sheet is shown.
     */
    @NonNull
    public static PromotionSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromotionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.promotion_suggestion_bottom_sheet, parent, attachToParent));
    }

    /**
     * Looks up addButton, closeButton, descriptionTextView, priceTextView, productImageView,
     * subtitleTextView and titleTextView in that order. Example: if priceTextView and
     * titleTextView are both absent, the fourth lookup breaks first, so the error names
     * R.id.priceTextView and titleTextView is never searched for.
     */
    @NonNull
    public static PromotionSuggestionBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        missingId: {
            id = R.id.addButton;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.closeButton;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.priceTextView;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.productImageView;
            ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
            if (productImageView == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views.
            return new PromotionSuggestionBinding((LinearLayout) rootView, addButton, closeButton,
                    descriptionTextView, priceTextView, productImageView, subtitleTextView,
                    titleTextView);
        }
        // Reached only through a break, with id set to the id that was not found.
        throw BindingSupport.missingView(rootView, id);
    }
}
