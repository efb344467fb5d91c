/*
 * A zero-argument Kotlin function object that holds the cart screen; each call redraws the list
 * first and then the fee text.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Runs once the cart took a product added from the cart list: the list, total and fees are redrawn. */
public final class CartAddCallback extends Lambda<Unit> implements Function0<Unit> {
    public final CartActivity activity;

    public CartAddCallback(CartActivity activity) {
        // super(0) records an arity of 0 for Kotlin's Lambda, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.refreshUi();
        activity.updateTaxText();
        return Unit.INSTANCE;
    }
}
