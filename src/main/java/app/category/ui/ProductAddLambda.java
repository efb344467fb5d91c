/*
 * Single-argument callback that checks its product is non-null and hands it to
 * UnsectionedProductsFragment.addToCartDirect, returning Unit; the fragment reference is kept for
 * the callback's whole lifetime, so a later invocation still goes to that same fragment.
 */
package app.category.ui;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAddLambda extends Lambda<Unit> implements Function1<Product, Unit> {
    public final UnsectionedProductsFragment fragment;

    @Override
    public final Unit invoke(Product object) {
        Product product = (Product) object;
        Intrinsics.checkNotNullParameter(product, "it");
        fragment.addToCartDirect(product);

        return Unit.INSTANCE;
    }

    public ProductAddLambda(UnsectionedProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
