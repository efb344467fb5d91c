/*
 * Failure handler for an optional string callback. It forwards the FuelError's localized message
 * when a callback was supplied and does nothing more when it is null.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class NullableErrorMessageCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public NullableErrorMessageCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        // The error is null-checked first, so a null error throws even when there is no callback.
        Intrinsics.checkNotNullParameter(apiException, "it");
        Function1<String, Unit> function1 = this.$callback;
        // With no callback the failure is silently dropped.
        if (function1 != null) {
            function1.invoke(apiException.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
