package app.ui.adapter;

import android.view.View;

import com.caltanor.core.model.ProductList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Long-press handler for one product list row; it forwards the row's list to the holder's
 * long-press callback.
 */
public final class ProductListLongClickListener implements View.OnLongClickListener {
    public final ProductListViewHolder2 holder;
    public final ProductList list;

    @Override
    public final boolean onLongClick(View view) {
        ProductListViewHolder2 holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ProductList list = this.list;
        Intrinsics.checkNotNullParameter(list, "$list");
        // This reads onItemLongClick, so a long press fires the long-press callback, not the tap
        // callback.
        Function1<ProductList, Unit> listener = holder.onItemLongClick;
        if (listener != null) {
            listener.invoke(list);
        }
        // Returning true consumes the long press even when no callback is set, so no tap follows
        // it.
        return true;
    }

    public ProductListLongClickListener(ProductListViewHolder2 holder, ProductList list) {
        this.holder = holder;
        this.list = list;
    }
}
