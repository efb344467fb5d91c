/*
 * Reports a failed request to a four-argument callback, leaving the two Integer slots and the
 * first String slot null and putting the error's localized message in the last slot.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorReporter extends Lambda implements Function1 {
    public final Function4<Integer, Integer, String, String, Unit> $callback;

    public ErrorReporter(Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function4<Integer, Integer, String, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        FuelError apiException = (FuelError) value;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // ErrorResultHandler pairs this with ScheduleJsonCallback on the same callback; the
        // message may itself be null.
        this.$callback.invoke(null, null, null, apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
