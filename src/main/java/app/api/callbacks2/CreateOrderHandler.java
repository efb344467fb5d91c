/*
 * Request-completion handler for creating an order. invoke null-checks the request, response and
 * result. It then gives the result to ListUtils.onSuccess with an OrderTotalsUpdater and to
 * ListUtils.onFailure with a CreateOrderResponseHandler. Both receive the same five-argument
 * callback and the HTTP response, whose status code the failure path reports.
 */
package app.api.callbacks2;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import app.checkout2.CreateOrderResultHandler;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.ListUtils;

public final class CreateOrderHandler extends Lambda implements Function3 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;

    public CreateOrderHandler(CreateOrderResultHandler handler) {
        super(3);
        // The handler must implement Function5, or this cast throws ClassCastException when the
        // handler is built.
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        // The response is passed on to both branches; a null response fails here, before either
        // branch runs.
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");
        ListUtils.onSuccess(result, new OrderTotalsUpdater(this.callback, response));
        ListUtils.onFailure(result, new CreateOrderResponseHandler(this.callback, response));
        return Unit.INSTANCE;
    }
}
