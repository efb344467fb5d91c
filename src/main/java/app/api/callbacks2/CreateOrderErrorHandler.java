/*
 * Reports a failed request to a two-argument callback as the code 0 with the error's localized
 * message; ChatHandler uses it for its failure branch.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateOrderErrorHandler extends Lambda implements Function1 {
    public final Function2<Integer, String, Unit> callback;

    public CreateOrderErrorHandler(Function2<? super Integer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // There is no chat id to report on failure, so the first argument is always 0.
        Integer code = 0;
        String localizedMessage = error.getLocalizedMessage();
        this.callback.invoke(code, localizedMessage);
        return Unit.INSTANCE;
    }
}
