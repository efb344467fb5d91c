/*
 * Reports a failed order request through the two-argument orders callback. It receives a FuelError
 * and calls the callback with a null order list and the error's localized message.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class OrderErrorCallback extends Lambda implements Function1 {

    public final Function2<List<OrderItem>, String, Unit> ordersCallback;


    public OrderErrorCallback(Function2<? super List<OrderItem>, ? super String, Unit> ordersCallback) {
        super(1);
        // The cast through raw Function2 lets a callback with wildcard parameter types be stored
        // and invoked under the exact types declared on the field.
        this.ordersCallback = (Function2<List<OrderItem>, String, Unit>) (Function2) ordersCallback;
    }

    @Override
    public final Object invoke(Object error) {
        Throwable it = (FuelError) error;
        Intrinsics.checkNotNullParameter(it, "it");
        String localizedMessage = it.getLocalizedMessage();
        // The message itself may also be null when the error carries no text.
        this.ordersCallback.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
