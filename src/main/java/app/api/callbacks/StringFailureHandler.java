/*
 * Adapts a one-string callback into a one-argument error handler that passes on the FuelError's
 * localized message.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StringFailureHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public StringFailureHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object error) {
        FuelError apiException = (FuelError) error;
        // A null error throws here, so the callback is reached only with a real FuelError.
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.callback.invoke(apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
