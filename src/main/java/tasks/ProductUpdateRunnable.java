/*
 * Built from the changed row's position and product, it reads the shared Cart singleton only when
 * it runs, so it reflects the cart at that moment rather than when it was posted. showTotals is
 * package-visible, and DispatchingRunnable uses it too.
 */
package tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import caltanor.fgl.com.diretodocampo.R;
import format.FormatUtils;

/**
 * Redraws the second cart screen after one product's amount changed: empty-cart view and total,
 * then only that product's row while it is still in the cart, or the whole list once it left.
 */
public final class ProductUpdateRunnable implements Runnable {
    public final int position;
    public final CartActivityV2 activity;
    public final Product product;

    public ProductUpdateRunnable(int position, CartActivityV2 activity, Product product) {
        this.position = position;
        this.activity = activity;
        this.product = product;
    }

    /** The empty-cart view and the total (with its spoken description) for the current cart. */
    static void showTotals(CartActivityV2 activity) {
        Cart cart = Cart.Companion.getInstance();
        // An empty cart shows the empty view and any product hides it; for example, size 0 gives
        // VISIBLE and size 3 gives GONE.
        activity.binding.emptyCartView.setVisibility(cart.getCartSize() == 0 ? View.VISIBLE : View.GONE);
        // The same formatted total fills both the label and the accessibility text, so what is
        // read aloud matches what is shown.
        String total = FormatUtils.formatPrice(cart.getTotalPrice());
        activity.binding.totalLabel.setText(total);
        activity.binding.totalLabel.setContentDescription(
                activity.getResources().getString(R.string.acessibilidadeCarrinhoTotal, total));
    }

    @Override
    public void run() {
        showTotals(activity);
        RecyclerView.Adapter adapter = activity.binding.cartRecyclerView.getAdapter();
        // With no adapter there are no rows to refresh; the totals above are still updated.
        if (adapter == null) {
            return;
        }
        // The product is looked up by id in the current cart. If it is still there, only its row
        // at position is rebound. If it is gone, the rows have shifted, so the whole list is
        // refreshed.
        if (Cart.Companion.getInstance().getProductById(product.getId()) != null) {
            adapter.notifyItemChanged(position);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
