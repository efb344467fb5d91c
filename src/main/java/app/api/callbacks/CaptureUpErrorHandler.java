/*
 * Reports a failed Fuel request to a callback that takes a CaptureUpResponse and a message. It
 * passes null for the response and the error's localized message, in the same shape as the other
 * error handlers here.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CaptureUpErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<CaptureUpResponse, String, Unit> callback;

    public CaptureUpErrorHandler(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(1);
        // The wildcard-typed callback is narrowed by an unchecked cast; generics are erased, so no
        // runtime check of its argument types happens.
        this.callback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelError error) {
        Intrinsics.checkNotNullParameter(error, "it");
        CaptureUpResponse response = null;
        String apiErrorMessage = error.getLocalizedMessage();
        callback.invoke(response, apiErrorMessage);
        return Unit.INSTANCE;
    }
}
