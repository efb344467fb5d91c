/*
 * Holds a product list row's binding and its separate tap and long-press callbacks, which
 * ProductListLongClickListener reads for the long-press case.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.ProductList;

import ui.binding.ProductRecyclerItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListViewHolder2 extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ProductRecyclerItemBinding binding;
    public final Function1<ProductList, Unit> onItemClick;
    public final Function1<ProductList, Unit> onItemLongClick;

    static {
        // Assigned in the static block, so VIEW_TYPE, which is 0, is read at run time rather than
        // inlined.
        VIEW_TYPE = 0;
    }

    public ProductListViewHolder2(ProductRecyclerItemBinding binding, Function1<? super ProductList, Unit> onItemClick,
                                  Function1<? super ProductList, Unit> onItemLongClick) {
        // The binding's root view is cast to LinearLayout, so the row layout must have one at its
        // root.
        super((LinearLayout) binding.rootView);
        this.binding = binding;
        this.onItemClick = (Function1<ProductList, Unit>) onItemClick;
        this.onItemLongClick = (Function1<ProductList, Unit>) onItemLongClick;
    }
}
