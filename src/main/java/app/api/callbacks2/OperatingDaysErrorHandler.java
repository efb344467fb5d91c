/*
 * Failure handler for the operating days request. It reports a FuelError to the (list, error)
 * callback as a null list plus the error's localized message, and OperatingDaysFetcher pairs it
 * with OperatingDaysParser.
 */
package app.api.callbacks2;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class OperatingDaysErrorHandler extends Lambda implements Function1 {
    public final Function2<List<OperatingDay>, String, Unit> callback;

    public OperatingDaysErrorHandler(Function2<? super List<OperatingDay>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<OperatingDay>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable it = (FuelError) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // The message may be null, in which case the callback receives two nulls.
        String localizedMessage = it.getLocalizedMessage();
        this.callback.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
