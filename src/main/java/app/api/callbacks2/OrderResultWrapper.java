/*
 * Handles a finished order request for OrderShowCallback by handing its result to two helpers, one
 * with an OrderParser and one with an OrderErrorReporter, both built around the same callback.
 */
package app.api.callbacks2;

import com.caltanor.core.model.OrderShowResponse;

import orders.OrderShowCallback;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderResultWrapper extends Lambda implements Function3 {
    public final Function2<OrderShowResponse, String, Unit> $callback;

    /**
     * OrderShowCallback is held as the two-argument function taking an order response and a
     * message.
     */
    public OrderResultWrapper(OrderShowCallback orderShowCallback) {
        super(3);
        this.$callback = orderShowCallback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        // The request and response are only null-checked; only the Result reaches the helpers.
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function2<OrderShowResponse, String, Unit> callback = this.$callback;
        kb.v0_2.G(apiResult, new OrderParser(callback));
        kb.v0_2.m(apiResult, new OrderErrorReporter(callback));
        return Unit.INSTANCE;
    }
}
