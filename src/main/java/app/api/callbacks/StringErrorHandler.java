/*
 * Splits a Fuel request/response/result triple into success and failure handling for a
 * one-argument string callback. Request and response are only null-checked. ResultKt.success runs
 * a ClearStringHandler and ResultKt.failure a StringFailureHandler. Each wraps the same callback,
 * so only one of them reaches it for a given Result.
 */
package app.api.callbacks;

import kotlin.Unit;
import com.github.kittinunf.result.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class StringErrorHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    /**
     * The raw Function1 is stored without a type check. A receiver expecting something other than
     * a String fails only when a handler calls it.
     */
    public StringErrorHandler(Function1 messageCallback) {
        super(3);
        this.$callback = messageCallback;
    }

    @Override // lg.Function3
    public final Object invoke(Object request, Object response, Object result) {
        Function1<String, Unit> function1;
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ResultKt.success(apiResult, new ClearStringHandler(this.$callback));
        function1 = this.$callback;
        ResultKt.failure(apiResult, new StringFailureHandler(function1));
        return Unit.INSTANCE;
    }
}
