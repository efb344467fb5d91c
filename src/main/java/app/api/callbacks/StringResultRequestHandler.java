/*
 * Completion handler for a request whose callback is an InviteResultCallback, a one-argument
 * function of a string. On success the value goes to ResultAckHandler; on failure the error goes
 * to StringErrorHandler2, which forwards the error's localized message. Both handlers share the
 * same callback.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import app.callbacks.InviteResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class StringResultRequestHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    public StringResultRequestHandler(InviteResultCallback callback) {
        super(3);
        // The InviteResultCallback is stored directly as a Function1 of String, which is the type
        // both handlers receive.
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object resultValue) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result result = (Result) resultValue;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultKt.success(result, new ResultAckHandler(this.$callback));
        ResultKt.failure(result, new StringErrorHandler2(this.$callback));
        return Unit.INSTANCE;
    }
}
