/*
 * Gives typed references to the views of one shopping-list row: its image, its texts, and its add
 * and remove buttons. inflate builds the row layout and hands its root to bind, which fetches the
 * seven children by id and either returns them in a final, unchanging holder or throws when one is
 * missing. Callers set text, images and click listeners on the fields, and the binding itself
 * holds no data.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for product_list_item_recycler_item: one item of a shopping list.
 */
public final class ProductListItemBinding implements ViewBinding {
    /**
     * A LinearLayout root; bind casts the view it receives to this type after all the lookups, so
     * a row whose top view is another class fails at that point.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * addButton and removeButton are ImageButtons, clickable views that show an image; bind looks
     * them up first and last.
     */
    @NonNull
    public final ImageButton addButton;

    @NonNull
    public final TextView amountInKiloTextView;

    @NonNull
    public final TextView authorTextView;

    @NonNull
    public final TextView currentAmountTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView itemImageView;

    @NonNull
    public final ImageButton removeButton;

    /**
     * Assigns the views as given without checking them, so the instance is only as complete as the
     * views passed in.
     */
    public ProductListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addButton,
            @NonNull TextView amountInKiloTextView, @NonNull TextView authorTextView,
            @NonNull TextView currentAmountTextView, @NonNull TextView descriptionTextView,
            @NonNull ImageView itemImageView, @NonNull ImageButton removeButton) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.amountInKiloTextView = amountInKiloTextView;
        this.authorTextView = authorTextView;
        this.currentAmountTextView = currentAmountTextView;
        this.descriptionTextView = descriptionTextView;
        this.itemImageView = itemImageView;
        this.removeButton = removeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and leaves the row unattached; the caller must attach getRoot()
     * itself.
     */
    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout used is product_list_item_recycler_item, whose name does not match the class;
     * bind receives whatever BindingSupport.inflate returns.
     */
    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.product_list_item_recycler_item, parent, attachToParent));
    }

    /**
     * Looks up addButton, amountInKiloTextView, authorTextView, currentAmountTextView,
     * descriptionTextView, itemImageView and removeButton in that order, and the first null breaks
     * to the throw. Example: if authorTextView is absent, the first two lookups succeed, id is
     * R.id.authorTextView at the break, and the last four are skipped.
     */
    @NonNull
    public static ProductListItemBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        missingId: {
            id = R.id.addButton;
            ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.amountInKiloTextView;
            TextView amountInKiloTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountInKiloTextView == null) {
                break missingId;
            }

            id = R.id.authorTextView;
            TextView authorTextView = ViewBindings.findChildViewById(rootView, id);
            if (authorTextView == null) {
                break missingId;
            }

            id = R.id.currentAmountTextView;
            TextView currentAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentAmountTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.itemImageView;
            ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemImageView == null) {
                break missingId;
            }

            id = R.id.removeButton;
            ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }

            return new ProductListItemBinding((LinearLayout) rootView, addButton,
                    amountInKiloTextView, authorTextView, currentAmountTextView,
                    descriptionTextView, itemImageView, removeButton);
        }
        // Reached only after a break, with id holding the first id that was not found.
        throw BindingSupport.missingView(rootView, id);
    }
}
