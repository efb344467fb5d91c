/*
 * Shared zero-argument callback that does nothing and returns Unit; ComposableHolder passes it to
 * PicPayFormScreen.show.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction3 extends Lambda implements Function0 {
    public static final NoOpAction3 INSTANCE = new NoOpAction3();
    public NoOpAction3() { super(0); }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
