/*
 * Routes the outcome of a request whose callback takes an integer, OrderTotals, a list of
 * CartCheckingProblem and a String. invoke receives Fuel's request, response and result, and uses
 * the request only for its null check. It hands the result to ListUtils.onSuccess with an
 * OrderTotalsCallback and to ListUtils.onFailure with a CartCheckingErrorHandler; both are built
 * around the same callback and response.
 */
package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

import app.utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartCheckingResultDispatcher extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {

    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;

    @Override
    public Unit invoke(Request means, Response response, Result result) {
        Intrinsics.checkNotNullParameter(means, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");

        Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> resultCallback = callback;

        ListUtils.onSuccess(result, new OrderTotalsCallback(resultCallback, response));
        ListUtils.onFailure(result, new CartCheckingErrorHandler(resultCallback, response));

        return Unit.INSTANCE;
    }

    /**
     * Takes a raw Function4, and the double cast below only changes the static generic type, so a
     * callback with other parameter types is not caught here.
     */
    public CartCheckingResultDispatcher(Function4 callback) {
        super(3);
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) (Function4) callback;
    }

}
