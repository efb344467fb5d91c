/*
 * Parses a successful response whose body is a JSON array into OrderItem objects and reports them
 * with a null error.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderItemListHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function2<List<OrderItem>, String, Unit> callback;

    @Override
    public Unit invoke(FuelJson apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        // array() parses the body as a top-level JSON array. No catch surrounds it, so a body that
        // is not an array makes the exception reach the caller of invoke, and the callback is not
        // called.
        List<OrderItem> orderItems = OrderItem.Companion.parseList(apiResponse.array());
        callback.invoke(orderItems, null);
        return Unit.INSTANCE;
    }

    public OrderItemListHandler(Function2<? super List<OrderItem>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<OrderItem>, String, Unit>) callback;
    }

}
