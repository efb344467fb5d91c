/*
 * Forwards a Fuel request failure to a one-argument callback as the failure's localized message.
 * StringResultCallback installs it as the failure branch, so its callback receives this message
 * only when the Result is a failure.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public ErrorMessageCallback(Function1<? super String, Unit> function1) {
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
