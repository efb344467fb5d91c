/*
 * Handles failure for a one-argument message callback. It passes the FuelError's localized
 * message, so the callback gets the error text in place of the null it receives on success.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ErrorMessageHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError apiException = (FuelError) o;

        Intrinsics.checkNotNullParameter(apiException, "it");
        // The message can be null if the error carries none, which makes it indistinguishable from
        // the success signal.
        this.callback.invoke(apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
