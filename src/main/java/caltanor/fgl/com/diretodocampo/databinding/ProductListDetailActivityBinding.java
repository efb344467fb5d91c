/*
 * Binds the list detail screen: inflate builds product_list_detail_activity and bind finds three
 * children by id, returning the binding or throwing for the first missing one. The root is a
 * NestedScrollView that bind casts rather than looks up.
 */
package caltanor.fgl.com.diretodocampo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for product_list_detail_activity: a shopping list's name, its last update and its items.
 */
public final class ProductListDetailActivityBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView lastUpdatedAtTextView;

    @NonNull
    public final RecyclerView listItemsRecyclerView;

    @NonNull
    public final TextView listNameTextView;

    /**
     * Takes views as given; only bind checks that they came from the right ids.
     */
    public ProductListDetailActivityBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView lastUpdatedAtTextView, @NonNull RecyclerView listItemsRecyclerView,
            @NonNull TextView listNameTextView) {
        this.rootView = rootView;
        this.lastUpdatedAtTextView = lastUpdatedAtTextView;
        this.listItemsRecyclerView = listItemsRecyclerView;
        this.listNameTextView = listNameTextView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returned typed as NestedScrollView, so callers can scroll it without a cast.
        return rootView;
    }

    @NonNull
    public static ProductListDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductListDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.product_list_detail_activity, parent, attachToParent));
    }

    @NonNull
    public static ProductListDetailActivityBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // A null lookup breaks out with id naming it; if only listNameTextView is missing, the two
        // earlier lookups succeed and the throw reports R.id.listNameTextView.
        missingId: {
            id = R.id.lastUpdatedAtTextView;
            TextView lastUpdatedAtTextView = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdatedAtTextView == null) {
                break missingId;
            }

            id = R.id.listItemsRecyclerView;
            // The item list must be a RecyclerView; a view of another type under this id fails the
            // cast at this assignment.
            RecyclerView listItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (listItemsRecyclerView == null) {
                break missingId;
            }

            id = R.id.listNameTextView;
            TextView listNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (listNameTextView == null) {
                break missingId;
            }

            // The root is cast here; a layout whose top view is not a NestedScrollView throws
            // ClassCastException even when all three children exist.
            return new ProductListDetailActivityBinding((NestedScrollView) rootView,
                    lastUpdatedAtTextView, listItemsRecyclerView, listNameTextView);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
