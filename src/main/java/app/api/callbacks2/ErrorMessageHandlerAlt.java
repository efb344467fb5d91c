/*
 * Failure handler that gives the FuelError's localized message to a one-argument String callback.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandlerAlt extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ErrorMessageHandlerAlt(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError error = (FuelError) obj;

        Intrinsics.checkNotNullParameter(error, "it");
        // Runs on the calling thread, and the message is passed without changes or defaults.
        this.callback.invoke(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
