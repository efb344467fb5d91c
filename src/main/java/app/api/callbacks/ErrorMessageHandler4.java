/*
 * Failure handler that forwards the error's localized message to an optional message callback. It
 * does nothing when no callback was given.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler4 extends Lambda<Unit> implements Function1<FuelError, Unit> {
    /**
     * May be null; invoke checks for this before calling it.
     */
    public final Function1<String, Unit> $callback;

    public ErrorMessageHandler4(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<String, Unit> function1 = this.$callback;
        if (function1 != null) {
            function1.invoke(it.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
