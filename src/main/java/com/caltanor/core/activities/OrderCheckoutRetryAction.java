/*
 * Zero-argument callback that calls refresh on the order-editing checkout screen and returns Unit;
 * its body is the same as OrderCheckoutRefreshAction's.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderCheckoutRetryAction extends Lambda implements Function0 {
    public final OrderEditingCheckoutActivity activity;

    @Override
    public final Object invoke() {
        OrderEditingCheckoutActivity checkoutActivity = this.activity;
        checkoutActivity.refresh();
        return Unit.INSTANCE;
    }

    public OrderCheckoutRetryAction(OrderEditingCheckoutActivity activity) {
        super(0);
        this.activity = activity;
    }
}
