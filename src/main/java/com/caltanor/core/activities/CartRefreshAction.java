/*
 * Zero-argument callback that redraws the cart screen through refreshUi and then updates its tax
 * text, in that order, and returns Unit.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartRefreshAction extends Lambda implements Function0 {
    public final CartActivity activity;

    @Override
    public final Object invoke() {
        CartActivity cartActivity = this.activity;
        cartActivity.refreshUi();
        cartActivity.updateTaxText();
        return Unit.INSTANCE;
    }

    public CartRefreshAction(CartActivity activity) {
        super(0);
        this.activity = activity;
    }
}
