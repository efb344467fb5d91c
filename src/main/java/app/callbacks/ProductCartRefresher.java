/*
 * Removes one unit of the given product from the Cart singleton and then refreshes the search
 * screen. It rebinds the whole results list and updates the cart button on ProductsSearchActivity.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductCartRefresher extends Lambda implements Function1 {
    public final ProductsSearchActivity activity;

    public ProductCartRefresher(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        Intrinsics.checkNotNullParameter(product, "it");
        int i = ProductsSearchActivity.NO_STATE;
        ProductsSearchActivity productsSearchActivity = this.activity;
        productsSearchActivity.getClass();
        Cart.Companion companion = Cart.Companion;
        // The decrement runs before the redraw, so the rows show the updated quantities.
        Cart.decrementProduct(companion.getInstance(), product);
        // The container is cast to RecyclerView; a missing adapter just skips the redraw.
        RecyclerView.Adapter adapter = ((RecyclerView) productsSearchActivity.binding.container).getAdapter();
        if (adapter != null) {
            // Rebinds every row, since the position of the changed product is not known here.
            adapter.notifyDataSetChanged();
        }
        // Called even when there is no adapter, so the cart button always reflects the new cart.
        productsSearchActivity.updateCartButton();
        return Unit.INSTANCE;
    }
}
