package com.caltanor.core.activities;

import ag.Unit;

import lg.Function0;

import mg.Lambda;

/**
 * Retry only refreshes the V2 cart, without updating the tax label.
 */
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
