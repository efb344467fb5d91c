/*
 * Reports a failed operating-day request by calling the list-and-message callback with a null list
 * and the FuelError's localized message.
 */
package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class OperatingDayFailureCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<OperatingDay>, String, Unit> callback;

    public OperatingDayFailureCallback(@NotNull Function2<? super List<OperatingDay>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<OperatingDay>, String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelError apiException) {
        Function2<List<OperatingDay>, String, Unit> localCallback = this.callback;
        FuelError it = apiException;
        // Throws before the callback runs if no error object is supplied.
        Intrinsics.checkNotNullParameter(it, "it");
        String errorMessage = it.getLocalizedMessage();
        // The list is null and the message carries the error, matching the other failure handlers
        // that take a list-and-message callback.
        localCallback.invoke(null, errorMessage);
        return Unit.INSTANCE;
    }
}
