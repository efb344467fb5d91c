/*
 * Holds the views of the sponsored products row: two RecyclerView pagers, one laid out as a grid
 * and one as a list. Each pager is paired with an AnyViewIndicator and the LinearLayout that
 * contains it. inflate builds product_sponsored_recycler_item and passes its root to bind, which
 * looks up the six views in a fixed order, grid side then list side, and stops at the first one it
 * cannot find. The row code reads the root through a() as well as through getRoot(), and both
 * return the same object.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for product_sponsored_recycler_item: the sponsored products as a grid pager and a list
 * pager, each with its page indicator.
 */
public final class ProductSponsoredRecyclerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AnyViewIndicator gridCircleIndicator;

    @NonNull
    public final LinearLayout gridCircleIndicatorContainer;

    @NonNull
    public final RecyclerView gridViewPager;

    @NonNull
    public final AnyViewIndicator listCircleIndicator;

    @NonNull
    public final LinearLayout listCircleIndicatorContainer;

    @NonNull
    public final RecyclerView listViewPager;

    /**
     * Argument order follows the field order, with the grid trio before the list trio. Each type
     * appears twice (AnyViewIndicator, LinearLayout, RecyclerView), so swapping grid and list
     * arguments still compiles but binds the wrong views.
     */
    public ProductSponsoredRecyclerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AnyViewIndicator gridCircleIndicator,
            @NonNull LinearLayout gridCircleIndicatorContainer, @NonNull RecyclerView gridViewPager,
            @NonNull AnyViewIndicator listCircleIndicator,
            @NonNull LinearLayout listCircleIndicatorContainer, @NonNull RecyclerView listViewPager,
            int variant) {
        this.rootView = rootView;
        this.gridCircleIndicator = gridCircleIndicator;
        this.gridCircleIndicatorContainer = gridCircleIndicatorContainer;
        this.gridViewPager = gridViewPager;
        this.listCircleIndicator = listCircleIndicator;
        this.listCircleIndicatorContainer = listCircleIndicatorContainer;
        this.listViewPager = listViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The root under the name the sponsored mixes row reads it by. */
    @NonNull
    public ConstraintLayout a() {
        return rootView;
    }

    @NonNull
    public static ProductSponsoredRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, for callers that add the row to a container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductSponsoredRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.product_sponsored_recycler_item, parent, attachToParent));
    }

    @NonNull
    public static ProductSponsoredRecyclerItemBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // The lookups run grid first, then list. Each break leaves id at the failed lookup, so a
        // layout missing both gridViewPager and listViewPager reports only gridViewPager, the
        // earlier of the two.
        missingId: {
            id = R.id.gridCircleIndicator;
            AnyViewIndicator gridCircleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (gridCircleIndicator == null) {
                break missingId;
            }

            id = R.id.gridCircleIndicatorContainer;
            LinearLayout gridCircleIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (gridCircleIndicatorContainer == null) {
                break missingId;
            }

            id = R.id.gridViewPager;
            RecyclerView gridViewPager = ViewBindings.findChildViewById(rootView, id);
            if (gridViewPager == null) {
                break missingId;
            }

            id = R.id.listCircleIndicator;
            AnyViewIndicator listCircleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (listCircleIndicator == null) {
                break missingId;
            }

            id = R.id.listCircleIndicatorContainer;
            LinearLayout listCircleIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (listCircleIndicatorContainer == null) {
                break missingId;
            }

            id = R.id.listViewPager;
            RecyclerView listViewPager = ViewBindings.findChildViewById(rootView, id);
            if (listViewPager == null) {
                break missingId;
            }

            // Reached only when all six views were found. The cast requires the root to be a
            // ConstraintLayout.
            return new ProductSponsoredRecyclerItemBinding((ConstraintLayout) rootView,
                    gridCircleIndicator, gridCircleIndicatorContainer, gridViewPager,
                    listCircleIndicator, listCircleIndicatorContainer, listViewPager, 2);
        }
        // The result of missingView is thrown, so bind either returns a complete binding or
        // throws. It never returns a partial one.
        throw BindingSupport.missingView(rootView, id);
    }
}
