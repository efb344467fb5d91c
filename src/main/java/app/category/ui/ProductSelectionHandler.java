/*
 * One-argument callback for a product tap that adds the product through
 * OrderPaymentFragment.addToCart and then records a product click with AnalyticsTracker.
 * requireActivity throws if the fragment is detached, and by then the cart call has already run.
 */
package app.category.ui;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import app.crm.AnalyticsTracker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductSelectionHandler extends Lambda<Unit> implements Function1<Product, Unit> {
    public final OrderPaymentFragment this$0;

    public ProductSelectionHandler(OrderPaymentFragment orderPaymentFragment) {
        super(1);
        this.this$0 = orderPaymentFragment;
    }

    @Override
    public final Unit invoke(Product obj) {
        Product product = (Product) obj;
        this.this$0.addToCart(product);
        AnalyticsTracker.trackProductClick(this.this$0.requireActivity(), product);
        return Unit.INSTANCE;
    }
}
