/*
 * Success handler for a customer's orders. It reads the response body as a top-level JSON array
 * and parses it into orders. It then launches a CustomerOrdersCoroutine in GlobalScope on the main
 * dispatcher, which gives the orders to the callback with a null message.
 */
package app.api.callbacks2;

import com.caltanor.core.orders.model.Order;

import java.util.List;

import app.orders.ui.MixesUpdateHandler;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class OrdersResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Order>, String, Unit> callback;

    public OrdersResponseHandler(MixesUpdateHandler handler) {
        super(1);
        // MixesUpdateHandler must implement Function2, or this cast throws ClassCastException when
        // the handler is built.
        this.callback = (Function2<List<Order>, String, Unit>) (Function2) handler;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson apiResponse = (FuelJson) obj;

        Intrinsics.checkNotNullParameter(apiResponse, "response");
        Order.Companion companion = Order.Companion;
        // The body must be a top-level JSON array; parsing happens on the calling thread, before
        // the launch.
        List<Order> ordersJSON = companion.fromJsonArray(apiResponse.array());
        CoroutineScope coroutineScope = GlobalScope.INSTANCE;
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CustomerOrdersCoroutine(this.callback, ordersJSON, null));
        return Unit.INSTANCE;
    }
}
