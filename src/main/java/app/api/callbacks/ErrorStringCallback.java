/*
 * Passes a Fuel request failure's localized message to a one-argument callback and returns Unit.
 * It behaves the same as ErrorMessageCallback, so either can serve as the failure handler for a
 * string callback.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorStringCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public ErrorStringCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        FuelError apiException = (FuelError) o;
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.$callback.invoke(apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
