/*
 * Reports a failed request to a three-argument callback by passing zero for both Double values and
 * the FuelError's localized message.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class DoubleFailureCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function3<Double, Double, String, Unit> callback;

    public DoubleFailureCallback(@NotNull Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<Double, Double, String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelError apiException) {
        Function3<Double, Double, String, Unit> localCallback = this.callback;
        FuelError it = apiException;
        Intrinsics.checkNotNullParameter(it, "it");
        // 0.0f widened to double is exactly 0.0, and the same boxed zero is passed for both
        // numeric arguments.
        Double price = (double) 0.0f;
        String localizedMessage = it.getLocalizedMessage();
        // A receiver can tell this failure from a real zero result only by the non-null message
        // argument.
        localCallback.invoke(price, price, localizedMessage);
        return Unit.INSTANCE;
    }
}
