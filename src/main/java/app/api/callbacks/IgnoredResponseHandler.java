/*
 * A three-argument callback that ignores its request, response and result and returns Unit, shared
 * through a single static instance.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IgnoredResponseHandler extends Lambda implements Function3 {

    /**
     * One stateless instance can be reused for every call.
     */
    public static final IgnoredResponseHandler instance = new IgnoredResponseHandler();

    public IgnoredResponseHandler() {
        super(3);
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        return Unit.INSTANCE;
    }
}
