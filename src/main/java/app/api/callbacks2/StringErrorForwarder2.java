/*
 * Forwards the localized message of a FuelError to a one-argument string callback.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class StringErrorForwarder2 extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<String, Unit> callback;

    public StringErrorForwarder2(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Unit invoke(FuelError apiException) {
        FuelError apiException2 = apiException;
        // Throws before the callback runs if the error is null.
        Intrinsics.checkNotNullParameter(apiException2, "it");
        // Throwable's getLocalizedMessage returns null when no message was set, so the callback
        // can receive null here as well.
        this.callback.invoke(apiException2.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
