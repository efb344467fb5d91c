/*
 * Hands a Fuel response for order items to an OrderItemsUpdateHandler used as a
 * List<OrderItem>-and-message callback. ListUtils.handleSuccess receives an OrderItemListHandler
 * and ListUtils.handleError an OrderErrorCallback, both wrapping that same callback.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.OrderItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.orders.ui.OrderItemsUpdateHandler;
import utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class OrderItemsResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<List<OrderItem>, String, Unit> callback;

    public OrderItemsResultHandler(OrderItemsUpdateHandler handler) {
        super(3);
        // The handler is cast to Function2 through the raw type. At runtime only its being a
        // Function2 is checked; the element and message types go unverified.
        this.callback = (Function2<List<OrderItem>, String, Unit>) (Function2) handler;
    }

    // Routes the request result to the success and failure handlers.
    @Override
    public Unit invoke(Request request, Response response, Result result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        // result alone is passed on; request and response are checked and then dropped.
        Intrinsics.checkNotNullParameter(result, "result");

        ListUtils.handleSuccess(result, new OrderItemListHandler(callback));

        ListUtils.handleError(result, new OrderErrorCallback(callback));
        return Unit.INSTANCE;
    }
}
