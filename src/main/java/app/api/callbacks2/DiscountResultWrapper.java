/*
 * Receives a finished discount request and hands its result to two helpers, one with a
 * DiscountParser and one with a DiscountErrorReporter, both built around the same callback.
 */
package app.api.callbacks2;

import com.caltanor.core.model.DiscountManager;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscountResultWrapper extends Lambda implements Function3 {
    public final Function2<DiscountManager, String, Unit> $callback;

    /**
     * The DiscountResultCallback is kept as the two-argument function that the parser and the
     * error reporter both call.
     */
    public DiscountResultWrapper(DiscountResultCallback discountResultCallback) {
        super(3);
        this.$callback = discountResultCallback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        // All three arguments are checked, so a null request or response throws even though
        // neither is otherwise used.
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function2<DiscountManager, String, Unit> callback = this.$callback;
        kb.v0_2.G(apiResult, new DiscountParser(callback));
        kb.v0_2.m(apiResult, new DiscountErrorReporter(callback));
        return Unit.INSTANCE;
    }
}
