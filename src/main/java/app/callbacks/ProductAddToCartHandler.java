/*
 * Adds the tapped product to the Cart singleton from ProductsSearchActivity. It passes origin
 * SEARCHING and a SearchResultsRefresher for that activity as the completion callback, then
 * records the product with AnalyticsTracker.
 */
package app.callbacks;

import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import app.crm.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAddToCartHandler extends Lambda implements Function1 {
    public final ProductsSearchActivity activity;

    public ProductAddToCartHandler(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        // Throws if the product is null, before the cart is touched.
        Intrinsics.checkNotNullParameter(product, "it");
        int i = ProductsSearchActivity.NO_STATE;
        ProductsSearchActivity productsSearchActivity = this.activity;
        productsSearchActivity.getClass();
        Cart.Companion companion = Cart.Companion;
        Cart.addProduct$default(companion.getInstance(), product, productsSearchActivity, OrderItemOrigin.SEARCHING, null, null, new SearchResultsRefresher(productsSearchActivity), 56);
        String tag = AnalyticsTracker.TAG;
        // Tracking runs as soon as addProduct returns, whether or not the refresher callback has
        // run yet.
        AnalyticsTracker.track(productsSearchActivity, product);
        return Unit.INSTANCE;
    }
}
