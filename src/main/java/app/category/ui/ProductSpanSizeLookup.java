/*
 * Span sizes for the fragment's product grid: certain item view types return 3 spans, and every
 * other position returns 1.
 */
package app.category.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;

public final class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final OrderPaymentFragment this$0;

    public ProductSpanSizeLookup(OrderPaymentFragment orderPaymentFragment) {
        this.this$0 = orderPaymentFragment;
    }

    @Override
    public final int getSpanSize(int position) {
        Category category = (Category) this.this$0.getViewModel().getCategory().getValue();
        // In the category with id 0, items of view type 1 span the whole row
        if (category != null && category.getId() == 0) {
            RecyclerView.Adapter<?> adapter = this.this$0.binding.productsRecyclerView.getAdapter();
            if (adapter != null && adapter.getItemViewType(position) == 1) {
                return 3;
            }
        }
        RecyclerView.Adapter<?> adapter2 = this.this$0.binding.productsRecyclerView.getAdapter();
        // View type 4 takes 3 spans in every category; a missing adapter gives 1 for every
        // position.
        if (adapter2 != null && adapter2.getItemViewType(position) == 4) {
            return 3;
        }
        return 1;
    }
}
