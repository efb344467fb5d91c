/*
 * Adapts a retry action into a one-argument function over an error message, running the action
 * only for a null message and returning Unit in every case.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityRetryHandler extends Lambda implements Function1 {
    public final Function0<Unit> onRetry;

    // Runs the retry action only when no error message was reported.
    @Override // lg.Function1
    public final Object invoke(Object obj) {
        if (((String) obj) == null) {
            this.onRetry.invoke();
        }
        return Unit.INSTANCE;
    }

    public ActivityRetryHandler(Function0<Unit> retryCallback) {
        // Arity 1 matches invoke's single parameter.
        super(1);
        this.onRetry = retryCallback;
    }
}
