/*
 * Completion handler that ignores the request and response and routes the Result to
 * EmptyStringCallbackFromResult on success or to MessageErrorHandler2 on failure. Both share one
 * string callback, supplied as a MessageHandler.
 */
package app.api.callbacks2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class MessageResultHandler extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Request request = (Request) p1;
        Response response = (Response) p2;
        Result result = (Result) p3;

        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only the branch matching the result's case runs. Because both paths call the same
        // single-string callback, the callback cannot tell a success string from an error message
        // by type alone.
        ResultKt.success(result, new EmptyStringCallbackFromResult(this.callback));
        ResultKt.failure(result, new MessageErrorHandler2(this.callback));

        return Unit.INSTANCE;
    }

    public MessageResultHandler(MessageHandler messageHandler) {
        super(3);
        this.callback = messageHandler;
    }

    public final Function1<String, Unit> callback;
}
