/*
 * Provides one shared three-argument Kotlin function that does nothing and returns Unit, for
 * request helpers that need a completion callback whose outcome is ignored.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpTripleAction extends Lambda implements Function3 {
    public static final NoOpTripleAction INSTANCE = new NoOpTripleAction();

    public NoOpTripleAction() {
        super(3);
    }

    // Ignores the request, the response and the result
    @Override
    public final Object invoke(Object request, Object response, Object result) {
        return Unit.INSTANCE;
    }
}
