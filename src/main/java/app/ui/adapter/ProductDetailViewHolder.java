/*
 * Holds one product page's view binding and uses its ConstraintLayout root as the item view.
 * ProductPagerAdapter fills the binding, and ClickActionListener reads it to build the weight
 * tooltip.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ProductDetailViewpagerItemBinding;

public final class ProductDetailViewHolder extends RecyclerView.ViewHolder {

    // Read by listeners to make sure this class is initialized.
    public static final int $r8$clinit;
    public final ProductDetailViewpagerItemBinding binding;

    static {
        $r8$clinit = 0;
    }

    public ProductDetailViewHolder(ProductDetailViewpagerItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
