/*
 * Handles failure for a one-argument message callback. It forwards the FuelError's localized
 * message, which is null when the error has no message.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class MessageErrorHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public MessageErrorHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;

        Intrinsics.checkNotNullParameter(apiException, "it");
        // The callback is called exactly once per failure, with the message as its only argument.
        this.callback.invoke(apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
