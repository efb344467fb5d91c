/*
 * Dispatches a Fuel result to a one-argument string callback. ResultKt.success wraps the callback
 * in a ResetStringHandler, and ResultKt.failure wraps it in ErrorMessageCallback, which passes the
 * failure's localized message. Only the branch matching the Result's state runs, and request and
 * response are only null-checked.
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

public final class StringResultCallback extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    /**
     * Stored as a raw Function1. The handlers call it with a String, so a receiver expecting
     * another type fails only at that call.
     */
    public StringResultCallback(Function1 messageCallback) {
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
        ResultKt.success(apiResult, new ResetStringHandler(this.$callback));
        function1 = this.$callback;
        ResultKt.failure(apiResult, new ErrorMessageCallback(function1));
        return Unit.INSTANCE;
    }
}
