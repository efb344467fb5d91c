/*
 * Zero-argument callback for CartActivityV2 that only calls refreshCart, leaves the tax label as
 * it is, and returns Unit.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartV2RetryAction extends Lambda implements Function0 {
    public final CartActivityV2 activity;

    @Override
    public final Object invoke() {
        CartActivityV2 cartActivity = this.activity;
        cartActivity.refreshCart();
        return Unit.INSTANCE;
    }

    public CartV2RetryAction(CartActivityV2 v) {
        super(0);
        this.activity = v;
    }
}
