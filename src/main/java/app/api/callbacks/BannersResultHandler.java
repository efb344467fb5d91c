/*
 * Handles a Fuel request's completion for a banner list: invoke receives the request, the response
 * and the Result, and routes the Result to one of two handlers bound to the same callback. On
 * success BannersResponseCallback receives the value; on failure BannersErrorCallback receives the
 * error.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.orders.model.Banner;

import java.util.List;

import app.banners.BannersCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class BannersResultHandler extends Lambda implements Function3 {
    public final Function2<List<Banner>, String, Unit> $callback;

    public BannersResultHandler(BannersCallback callback) {
        super(3);
        // The double cast lets a BannersCallback be stored as a two-argument function of banner
        // list and message. A callback that is not a Function2 fails here with ClassCastException.
        this.$callback = (Function2<List<Banner>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object resultValue) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result result = (Result) resultValue;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultKt.success(result, new BannersResponseCallback(this.$callback));
        ResultKt.failure(result, new BannersErrorCallback(this.$callback));
        return Unit.INSTANCE;
    }
}
