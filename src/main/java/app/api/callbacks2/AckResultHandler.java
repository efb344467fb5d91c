/*
 * Splits a finished request's result between two handlers that share one string callback: the
 * success branch goes to NullStringResponseCallback3 and the failure branch goes to
 * ErrorMessageCallback5.
 */
package app.api.callbacks2;

import com.github.kittinunf.result.ResultKt;
import app.chat.SendMessageResultCallback;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AckResultHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    /**
     * The send-message callback is stored as the one-argument string function that both branch
     * handlers receive.
     */
    public AckResultHandler(SendMessageResultCallback sendMessageResultCallback) {
        super(3);
        this.$callback = sendMessageResultCallback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function1<String, Unit> callback = this.$callback;
        // A Result is either a success or a failure, so only one of these two registered handlers
        // runs for a given result.
        ResultKt.success(apiResult, new NullStringResponseCallback3(callback));
        ResultKt.failure(apiResult, new ErrorMessageCallback5(callback));
        return Unit.INSTANCE;
    }
}
