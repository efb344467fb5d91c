/*
 * Zero-argument callback that does nothing and returns Unit, shared through a single INSTANCE
 * wherever a no-op action is expected.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction2 extends Lambda implements Function0 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction2() {
        super(0);
    }


}
