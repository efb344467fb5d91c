/*
 * A stateless Function3 that does nothing with its arguments and returns Unit; callers pass the
 * shared INSTANCE.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpThreeArgsH extends Lambda implements Function3 {
    public static final NoOpThreeArgsH INSTANCE = new NoOpThreeArgsH();

    public NoOpThreeArgsH() {
        super(3);
    }

    @Override
    public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
        return Unit.INSTANCE;
    }
}
