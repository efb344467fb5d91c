/*
 * Receives the outcome of a cart-checking request and splits it by result: success goes to
 * CartOrderTotalsCallback and failure to CreateOrderErrorHandler, each given the same
 * five-argument callback and the HTTP response. The callback is the CreateOrderResultHandler
 * passed in, cast to its Function5 form.
 */
package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import app.checkout2.CreateOrderResultHandler;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Response;

public final class CartCheckingHandler extends Lambda implements Function3 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> onCartChecked;

    public CartCheckingHandler(CreateOrderResultHandler createOrderResultHandler) {
        super(3);
        // The cast fails with ClassCastException at construction if the handler is not a
        // Function5.
        this.onCartChecked = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) createOrderResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument, the request, is ignored; only the response and the result are used.
        Response httpResponse = (Response) obj2;
        Result apiResult = (Result) obj3;
        Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> function5;
        ResultKt.success(apiResult, new CartOrderTotalsCallback(function5 = this.onCartChecked, httpResponse));
        ResultKt.failure(apiResult, new CreateOrderErrorHandler(function5, httpResponse));
        return Unit.INSTANCE;
    }
}
