/*
 * Adapts a success value that is already an OrderShowResponse to the two-argument callback,
 * passing a null error.
 */
package app.api.callbacks;

import com.caltanor.core.model.OrderShowResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderShowSuccessHandler extends Lambda<Unit> implements Function1<OrderShowResponse, Unit> {

    public final Function2<OrderShowResponse, String, Unit> callback;

    @Override
    public Unit invoke(OrderShowResponse orderShowResponse) {
        Intrinsics.checkNotNullParameter(orderShowResponse, "it");
        // The response reaches the callback as is. No parsing happens here, so the value must have
        // been decoded before this handler runs.
        callback.invoke(orderShowResponse, null);
        return Unit.INSTANCE;
    }

    public OrderShowSuccessHandler(Function2<? super OrderShowResponse, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<OrderShowResponse, String, Unit>) callback;
    }

}
