/*
 * Gives typed access to one main menu row (the card root, arrow, icon, subtitle and title views),
 * so callers don't look each one up by id. inflate expands the layout through BindingSupport,
 * optionally into a parent, and passes the root to bind. bind looks up the four children by id in
 * a fixed order and builds the binding only when all of them exist. If a lookup fails, its id goes
 * to BindingSupport.missingView, whose result is thrown, so a layout lacking a view fails when
 * bound rather than later on use.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for main_menu_recycler_item: one entry of the main menu.
 */
public final class MenuItemBinding implements ViewBinding {
    /**
     * bind casts the inflated root to CardView, so a layout whose root is another view type fails
     * there with a ClassCastException.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView subTitleTextView;

    @NonNull
    public final TextView titleTextView;

    public MenuItemBinding(@NonNull CardView rootView, @NonNull ImageView arrowImageView,
            @NonNull ImageView iconImageView, @NonNull TextView subTitleTextView,
            @NonNull TextView titleTextView, int variant) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.iconImageView = iconImageView;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.main_menu_recycler_item, parent, attachToParent));
    }

    @NonNull
    public static MenuItemBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Every failed lookup breaks out of this labeled block to the one throw below, and id
        // still holds the id that was just searched.
        missingId: {
            id = R.id.arrowImageView;
            ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.subTitleTextView;
            TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subTitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new MenuItemBinding((CardView) rootView, arrowImageView, iconImageView,
                    subTitleTextView, titleTextView, 2);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
