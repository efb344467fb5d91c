/*
 * Attaches a suppressed exception by calling Throwable.addSuppressed directly, once both arguments
 * pass the not-null checks, rather than through the reflective lookup of the base class.
 */
package app.util.suppression;

import kotlin.jvm.internal.Intrinsics;

public class ModernThrowableSuppressor extends ThrowableStrategy {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        cause.addSuppressed(exception);
    }
}
