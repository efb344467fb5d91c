/*
 * One-argument callback that passes the received Product to OrderPaymentFragment.addToCartDirect
 * and returns Unit. Unlike ProductSelectionHandler, it records no analytics click.
 */
package app.category.ui;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailHandler extends Lambda<Unit> implements Function1<Product, Unit> {
    public final OrderPaymentFragment this$0;

    public ProductDetailHandler(OrderPaymentFragment orderPaymentFragment) {
        super(1);
        this.this$0 = orderPaymentFragment;
    }

    @Override
    public final Unit invoke(Product obj) {
        Product product = (Product) obj;
        this.this$0.addToCartDirect(product);
        return Unit.INSTANCE;
    }
}
