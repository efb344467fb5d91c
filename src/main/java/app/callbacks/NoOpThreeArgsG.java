/*
 * Ignores its three arguments and returns Unit; the single shared INSTANCE holds no state, so it
 * can be reused freely.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpThreeArgsG extends Lambda implements Function3 {
    public static final NoOpThreeArgsG INSTANCE = new NoOpThreeArgsG();

    public NoOpThreeArgsG() {
        super(3);
    }

    @Override
    public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
        return Unit.INSTANCE;
    }
}
