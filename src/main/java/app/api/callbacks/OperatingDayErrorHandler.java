/*
 * Reports a failed operating-days request to a three-argument callback, with the error text in the
 * last slot.
 */
package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OperatingDayErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function3<List<OperatingDay>, String, String, Unit> callback;

    @Override
    public Unit invoke(FuelError apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        String message = apiException.getLocalizedMessage();
        // The first two slots, the list and the message slot that OperatingDaysResponseHandler
        // fills from the response, are null on failure. Only the third carries text from
        // getLocalizedMessage, and even that may be null.
        callback.invoke(null, null, message);
        return Unit.INSTANCE;
    }

    public OperatingDayErrorHandler(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<List<OperatingDay>, String, String, Unit>) callback;
    }

}
