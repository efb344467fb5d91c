/*
 * Supplies one shared three-argument function that ignores its arguments and returns Unit, for
 * places that require a callback but need no reaction.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpTriConsumer extends Lambda implements Function3 {
    public static final NoOpTriConsumer INSTANCE = new NoOpTriConsumer();

    public NoOpTriConsumer() {
        super(3);
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        return Unit.INSTANCE;
    }
}
