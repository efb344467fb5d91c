/*
 * Failure handler that passes the FuelError's localized message to a string callback. A non-null
 * argument means failure, while EmptyStringCallbackFromResponse passes null on success.
 */
package app.api.callbacks2;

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

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // The callback is invoked directly and must not be null.
        this.$callback.invoke(apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
