/*
 * Finds the product list screen's five views by id beneath its top view and keeps them in final
 * fields. inflate inflates unsectioned_products_fragment through BindingSupport and hands the
 * result to bind. bind looks up each view in a fixed order and returns the binding only when all
 * five exist; otherwise it throws, naming the first id that was missing. getRoot returns the top
 * view typed as ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.views.SpinnerView;
import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for unsectioned_products_fragment: one category's products with its category and
 * subcategory (filter) tabs, a loading spinner and the empty-category text.
 */
public final class UnsectionedProductsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SpinnerView activityIndicator;

    /**
     * One of two TabLayout fields; bind tells them apart only by id, so swapped ids in the layout
     * would swap the fields with no error.
     */
    @NonNull
    public final TabLayout categoriesTabLayout;

    @NonNull
    public final TextView emptyTextView;

    @NonNull
    public final TabLayout filtersTabLayout;

    @NonNull
    public final RecyclerView productsRecyclerView;

    /**
     * Stores the arguments as given. bind passes only views it has already found, so a binding
     * from bind never holds a null field, while direct calls get no such check.
     */
    public UnsectionedProductsBinding(@NonNull ConstraintLayout rootView,
            @NonNull SpinnerView activityIndicator, @NonNull TabLayout categoriesTabLayout,
            @NonNull TextView emptyTextView, @NonNull TabLayout filtersTabLayout,
            @NonNull RecyclerView productsRecyclerView) {
        this.rootView = rootView;
        this.activityIndicator = activityIndicator;
        this.categoriesTabLayout = categoriesTabLayout;
        this.emptyTextView = emptyTextView;
        this.filtersTabLayout = filtersTabLayout;
        this.productsRecyclerView = productsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnsectionedProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds the returned root to its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnsectionedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.unsectioned_products_fragment, parent,
                attachToParent));
    }

    @NonNull
    public static UnsectionedProductsBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Any failed lookup breaks out of this labelled block to the throw, and success returns
        // from inside it, so the code after the block runs only when a view is missing.
        missingId: {
            // Order matters for the error: if the spinner and the empty text were both missing,
            // only activityIndicator would be reported.
            id = R.id.activityIndicator;
            // Matches descendants only, never rootView itself; a rootView that is not a ViewGroup
            // fails here at the first lookup.
            SpinnerView activityIndicator = ViewBindings.findChildViewById(rootView, id);
            if (activityIndicator == null) {
                break missingId;
            }

            id = R.id.categoriesTabLayout;
            TabLayout categoriesTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoriesTabLayout == null) {
                break missingId;
            }

            id = R.id.emptyTextView;
            TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextView == null) {
                break missingId;
            }

            id = R.id.filtersTabLayout;
            TabLayout filtersTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (filtersTabLayout == null) {
                break missingId;
            }

            id = R.id.productsRecyclerView;
            RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (productsRecyclerView == null) {
                break missingId;
            }

            // The cast of rootView happens only after all five children were found, so a top view
            // of another type throws ClassCastException here, not the missing-view error.
            return new UnsectionedProductsBinding((ConstraintLayout) rootView, activityIndicator,
                    categoriesTabLayout, emptyTextView, filtersTabLayout, productsRecyclerView);
        }
        // id holds the lookup that returned null; BindingSupport turns it into the exception
        // thrown.
        throw BindingSupport.missingView(rootView, id);
    }
}
