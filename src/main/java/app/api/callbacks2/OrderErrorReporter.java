/*
 * Reports a failed order request to the callback with no OrderShowResponse and the error's
 * localized message.
 */
package app.api.callbacks2;

import com.caltanor.core.model.OrderShowResponse;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderErrorReporter extends Lambda implements Function1 {
    public final Function2<OrderShowResponse, String, Unit> $callback;

    public OrderErrorReporter(Function2<? super OrderShowResponse, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<OrderShowResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        FuelError apiException = (FuelError) value;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // OrderResultWrapper pairs this with OrderParser on the same callback; a null message is
        // possible when the error carries none, so both arguments may be null.
        this.$callback.invoke(null, apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
