/*
 * Turns a failed request's FuelError into its localized message and passes that string to a
 * one-argument callback.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageForwarder2 extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<String, Unit> callback;

    public ErrorMessageForwarder2(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Unit invoke(FuelError apiException) {
        FuelError apiException2 = apiException;
        // Throws before the callback runs if the error is null.
        Intrinsics.checkNotNullParameter(apiException2, "it");
        // getLocalizedMessage can be null when the error carries no message, so the callback may
        // receive null.
        this.callback.invoke(apiException2.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
