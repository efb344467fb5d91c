/*
 * Failure counterpart to CaptureUpCallback. It takes a FuelError and reports it through the same
 * callback shape, as a null response plus the error's localized message.
 */
package app.api.callbacks2;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CaptureUpErrorHandler extends Lambda implements Function1 {
    public final Function2<CaptureUpResponse, String, Unit> callback;

    public CaptureUpErrorHandler(Function2<? super CaptureUpResponse, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CaptureUpResponse, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable it = (FuelError) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // getLocalizedMessage can return null, in which case the callback receives null for both
        // arguments.
        String message = it.getLocalizedMessage();
        this.callback.invoke(null, message);
        return Unit.INSTANCE;
    }
}
