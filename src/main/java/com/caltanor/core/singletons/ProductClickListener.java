/*
 * Dialog click handler that passes the clicked option index, together with its stored product,
 * cart and callback, to Cart.applyPreferenceOption.
 */
package com.caltanor.core.singletons;

import android.content.DialogInterface;

import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function0;

public final class ProductClickListener implements DialogInterface.OnClickListener {

    public ProductClickListener(Product product, Cart cart, Function0 callback) {
        this.product = product;
        this.cart = cart;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 callback = this.callback;
        Cart.applyPreferenceOption(product, cart, callback, i);
    }

    public final Product product;
    public final Cart cart;
    public final Function0 callback;
}
