/*
 * Failure handler that hands a request error's localized message, unchanged, to a one-argument
 * string callback.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringErrorForwarder extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function1<String, Unit> callback;

    public StringErrorForwarder(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FuelError apiException) {
        FuelError it = apiException;
        Intrinsics.checkNotNullParameter(it, "it");
        // Passes on whatever getLocalizedMessage returns, including null for an error with no
        // message.
        this.callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
