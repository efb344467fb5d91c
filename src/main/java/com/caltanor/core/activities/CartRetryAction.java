package com.caltanor.core.activities;

import ag.Unit;

import lg.Function0;

import mg.Lambda;

/**
 * Retry only redraws the cart and leaves the tax text as it is.
 */
public final class CartRetryAction extends Lambda implements Function0 {
    public final CartActivity activity;

    @Override
    public final Object invoke() {
        CartActivity cartActivity = this.activity;
        cartActivity.refreshUi();
        return Unit.INSTANCE;
    }

    public CartRetryAction(CartActivity activity) {
        super(0);
        this.activity = activity;
    }
}
