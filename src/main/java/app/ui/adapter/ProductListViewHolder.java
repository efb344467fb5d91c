/*
 * Row holder for a product list that keeps the item binding and two callbacks, one for tapping the
 * product and one for its add action.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.ProductListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.binding.ProductListItemBinding;

public final class ProductListViewHolder extends RecyclerView.ViewHolder {
    /** The row view type, read where the click listener first loads this class. */
    public static final int VIEW_TYPE = 0;

    /**
     * Set to 0 in the static block below and not changed afterwards.
     */
    public static final int DEFAULT_VALUE;
    public final ProductListItemBinding binding;
    public final Function1<ProductListItem, Unit> onProductAddClick;
    public final Function1<ProductListItem, Unit> onProductClick;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProductListViewHolder(ProductListItemBinding binding, Function1<? super ProductListItem, Unit> onProductClick, Function1<? super ProductListItem, Unit> onProductAddClick) {
        // The binding's root must be a LinearLayout; it becomes this holder's itemView.
        super((LinearLayout) binding.rootView);
        this.binding = binding;
        this.onProductClick = (Function1<ProductListItem, Unit>) onProductClick;
        this.onProductAddClick = (Function1<ProductListItem, Unit>) onProductAddClick;
    }
}
