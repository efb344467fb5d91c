/*
 * Extends Kotlin's Lambda with arity 0, so it can go wherever a () -> Unit is expected. invoke()
 * redraws the cart screen's list first, then its tax label.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Runs once the cart took a product added from the second cart screen's list: the list, total and fees are redrawn. */
public final class ProductAddedCallback extends Lambda<Unit> implements Function0<Unit> {
    public final CartActivityV2 activity;

    public ProductAddedCallback(CartActivityV2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.refreshCart();
        activity.updateTaxLabel();
        return Unit.INSTANCE;
    }
}
