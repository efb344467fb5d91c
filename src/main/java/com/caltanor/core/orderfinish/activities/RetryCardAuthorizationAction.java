/*
 * A no-argument function holding the payment screen; running it only calls the activity's
 * authorizePayment, so the retry reuses whatever order and card state the activity already keeps.
 */
package com.caltanor.core.orderfinish.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Tentar novamente" on the typed card payment error dialog: runs the card authorization again for the
 * order that was already created.
 */
public final class RetryCardAuthorizationAction extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;

    public RetryCardAuthorizationAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.authorizePayment();
        return Unit.INSTANCE;
    }
}
