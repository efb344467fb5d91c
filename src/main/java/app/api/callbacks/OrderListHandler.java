/*
 * Converts a successful response body, read as a JSON array, into Order objects via
 * Order.Companion.fromJsonArray and passes them to the callback with a null error.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.Order;

import java.util.List;

import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderListHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function2<List<Order>, String, Unit> callback;

    @Override
    public Unit invoke(FuelJson apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        // The body must be a top-level array. Parse errors are not caught here and propagate to
        // whoever invoked this handler.
        JSONArray orderArrayJson = apiResponse.array();
        Order.Companion parser = Order.Companion;
        List<Order> orders = parser.fromJsonArray(orderArrayJson);
        callback.invoke(orders, null);

        return Unit.INSTANCE;
    }

    public OrderListHandler(Function2<? super List<Order>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Order>, String, Unit>) callback;
    }

}
