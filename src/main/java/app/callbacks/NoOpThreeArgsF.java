/*
 * A three-argument callback with no state that discards all three inputs and returns Unit; use the
 * shared INSTANCE.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpThreeArgsF extends Lambda implements Function3 {
    public static final NoOpThreeArgsF INSTANCE = new NoOpThreeArgsF();

    public NoOpThreeArgsF() {
        super(3);
    }

    @Override
    public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
        return Unit.INSTANCE;
    }
}
