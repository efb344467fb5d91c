/*
 * A stateless three-argument callback that ignores its inputs and returns Unit; its shared
 * INSTANCE fills any required Function3 slot.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpThreeArgsE extends Lambda implements Function3 {
    public static final NoOpThreeArgsE INSTANCE = new NoOpThreeArgsE();

    public NoOpThreeArgsE() {
        super(3);
    }

    @Override
    public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
        return Unit.INSTANCE;
    }
}
