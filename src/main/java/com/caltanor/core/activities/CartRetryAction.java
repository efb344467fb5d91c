/*
 * Zero-argument callback for CartActivity that only calls refreshUi and skips the tax-text update
 * that CartRefreshAction also does, then returns Unit.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
