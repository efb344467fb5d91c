/*
 * Zero-argument callback for CartActivityV2 that calls refreshCart and then updateTaxLabel, and
 * returns Unit, matching CartRefreshAction for the second cart screen.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartV2RefreshAction extends Lambda implements Function0 {
    public final CartActivityV2 activity;

    @Override
    public final Object invoke() {
        CartActivityV2 cartActivity = this.activity;
        cartActivity.refreshCart();
        cartActivity.updateTaxLabel();
        return Unit.INSTANCE;
    }

    public CartV2RefreshAction(CartActivityV2 v) {
        super(0);
        this.activity = v;
    }
}
