/*
 * Passes each tapped product straight to the fragment's addToCart and returns Unit, as a Kotlin
 * function of one argument.
 */
package app.category.ui;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The product tap handler of UnsectionedProductsFragment's list, under the name the fragment
 * builds it by: a tap adds one unit of the product to the cart.
 */
public final class SearchFragment extends Lambda<Unit> implements Function1<Product, Unit> {
    public final UnsectionedProductsFragment fragment;

    public SearchFragment(UnsectionedProductsFragment fragment) {
        // Arity 1 for Kotlin's Lambda base.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Product product) {
        // A null product from a Java caller throws here, before it reaches the cart.
        Intrinsics.checkNotNullParameter(product, "it");
        fragment.addToCart(product);
        return Unit.INSTANCE;
    }
}
