/*
 * Failure handler that forwards the FuelError's localized message to a one-argument callback.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler3 extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ErrorMessageHandler3(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // The message is passed on as returned, so if it is null, the callback receives null.
        this.callback.invoke(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
