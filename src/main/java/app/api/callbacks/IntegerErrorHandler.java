/*
 * The error side of IntegerResultHandler. On a failed request it calls the callback with 0 and the
 * error's localized message, so the callback sees (0, "message") rather than a null number.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class IntegerErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<Integer, String, Unit> callback;

    public IntegerErrorHandler(Function2<? super Integer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelError error) {
        Intrinsics.checkNotNullParameter(error, "it");
        // Because 0 is passed rather than null, callers must look at the message, not the number,
        // to detect failure.
        Integer num = 0;
        String apiErrorMessage = error.getLocalizedMessage();
        callback.invoke(num, apiErrorMessage);
        return Unit.INSTANCE;
    }
}
