/*
 * A three-argument callback that discards the request, response and result and only returns Unit,
 * exposed as one shared static instance.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IgnoredResultHandler extends Lambda implements Function3 {

    /**
     * Holds no state, so one instance serves all callers.
     */
    public static final IgnoredResultHandler instance = new IgnoredResultHandler();

    public IgnoredResultHandler() {
        super(3);
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        return Unit.INSTANCE;
    }
}
