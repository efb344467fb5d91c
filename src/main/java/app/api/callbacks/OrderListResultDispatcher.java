/*
 * Routes the result of an order-list request. invoke null-checks its arguments and passes the
 * result to ListUtils.onSuccess with an OrderListHandler and to ListUtils.onFailure with an
 * OrderListErrorHandler. The one callback, taken from a MixesUpdateHandler, receives (orders,
 * null) from the first handler and (null, message) from the second.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.Order;

import java.util.List;

import app.orders.ui.MixesUpdateHandler;
import app.utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderListResultDispatcher extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {

    public final Function2<List<Order>, String, Unit> callback;

    @Override
    public Unit invoke(Request apiRequest, Response response, Result apiResult) {
        Request r = apiRequest;
        Response res = response;
        Result result = apiResult;
        Intrinsics.checkNotNullParameter(r, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(res, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        Function2<List<Order>, String, Unit> resultCallback = callback;

        ListUtils.onSuccess(result, new OrderListHandler(resultCallback));
        ListUtils.onFailure(result, new OrderListErrorHandler(resultCallback));

        return Unit.INSTANCE;
    }

    public OrderListResultDispatcher(MixesUpdateHandler mixesUpdateHandler) {
        super(3);
        // The MixesUpdateHandler is cast to raw Function2, which is a runtime check of the
        // interface only; the List and String parameter types are not verified.
        this.callback = (Function2<List<Order>, String, Unit>) (Function2) mixesUpdateHandler;
    }

}
