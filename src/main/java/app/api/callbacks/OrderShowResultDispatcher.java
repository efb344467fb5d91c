/*
 * Routes the result of an order-show request. After null-checking the request, response and
 * result, invoke gives the result to ListUtils.onSuccess with an OrderShowSuccessHandler and to
 * ListUtils.onFailure with an OrderShowErrorHandler. Both wrap the same callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.OrderShowResponse;

import app.utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderShowResultDispatcher extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {

    public final Function2<OrderShowResponse, String, Unit> callback;

    @Override
    public Unit invoke(Request means, Response response, Result result) {
        Intrinsics.checkNotNullParameter(means, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        Function2<OrderShowResponse, String, Unit> handler = callback;

        ListUtils.onSuccess(result, new OrderShowSuccessHandler(handler));
        ListUtils.onFailure(result, new OrderShowErrorHandler(handler));

        return Unit.INSTANCE;
    }

    /**
     * Takes a raw Function2, so any two-argument function is accepted; the generic cast below
     * checks nothing about the parameter types at runtime.
     */
    public OrderShowResultDispatcher(Function2 callback) {
        super(3);
        this.callback = (Function2<OrderShowResponse, String, Unit>) callback;
    }

}
