/*
 * Wraps a refresh callback as a one-argument function over an error message, running the callback
 * only when that message is null and returning Unit either way.
 */
package app.orders.ui;

import kotlin.Unit;
import com.caltanor.core.orders.activities.RefreshCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityRefreshHandler extends Lambda implements Function1 {
    public final Function0<Unit> onDismiss;

    // Runs the action only when no error message was reported.
    @Override
    public final Object invoke(Object obj) {
        if (((String) obj) == null) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }

    public ActivityRefreshHandler(RefreshCallback refreshCallback) {
        // Arity 1 matches the single message argument of invoke.
        super(1);
        this.onDismiss = refreshCallback;
    }
}
