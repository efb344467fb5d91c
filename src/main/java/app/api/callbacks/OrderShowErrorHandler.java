/*
 * Reports a failed order-show request to the callback as a null OrderShowResponse plus the error's
 * localized message.
 */
package app.api.callbacks;

import com.caltanor.core.model.OrderShowResponse;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderShowErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function2<OrderShowResponse, String, Unit> callback;

    @Override
    public Unit invoke(FuelError apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        String errorMessage = apiException.getLocalizedMessage();
        // OrderShowSuccessHandler fills the opposite slot, so the callback can branch on which
        // argument is non-null. The message itself may be null.
        callback.invoke(null, errorMessage);
        return Unit.INSTANCE;
    }

    public OrderShowErrorHandler(Function2<? super OrderShowResponse, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<OrderShowResponse, String, Unit>) callback;
    }

}
