/*
 * Stores the activity and both ids at construction, then on each invoke builds a fresh
 * ActivityActionLambda from them and runs it, so both paths share one flow.
 */
package app.tutorial;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Accepting the pending-review notification: fetches the market's custom review and shows the
 * rating dialog for the order, the same way ActivityActionLambda does for the order list.
 */
public final class PendingReviewCallback extends Lambda<Unit> implements Function0<Unit> {

    public final Activity activity;
    public final String marketId;
    public final String orderId;

    public PendingReviewCallback(Activity activity, String marketId, String orderId) {
        // The arity 0 matches Function0; Kotlin's Lambda records the parameter count it was built
        // with.
        super(0);
        this.activity = activity;
        this.marketId = marketId;
        this.orderId = orderId;
    }

    @Override
    public final Unit invoke() {
        new ActivityActionLambda(this.activity, this.marketId, this.orderId).invoke();
        return Unit.INSTANCE;
    }
}
