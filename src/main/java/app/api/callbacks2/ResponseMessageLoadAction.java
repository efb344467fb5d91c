/*
 * Handles the Fuel response for a request whose outcome is a single message string for an
 * EmailSentResultHandler. After null-checking the request, response and Result, it passes the
 * Result to a SuccessEmptyMessageHandler for success and an ErrorMessageHandler for failure. On
 * failure the callback receives the error's localized message.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import extensions.ListUtils;
import app.callbacks.EmailSentResultHandler;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

public final class ResponseMessageLoadAction extends Lambda implements Function3 {
    public final Function1<String, Unit> callback;

    public ResponseMessageLoadAction(EmailSentResultHandler callback) {
        super(3);
        // EmailSentResultHandler is assigned directly, so it must be a Function1 of String.
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Request apiRequest = (Request) o;

        Result apiResult = (Result) o3;

        Response httpResponse = (Response) o2;
        // A null argument throws NullPointerException here, and neither handler is created.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ListUtils.onSuccess(apiResult, new SuccessEmptyMessageHandler(this.callback));
        ListUtils.onFailure(apiResult, new ErrorMessageHandler(this.callback));
        return Unit.INSTANCE;
    }
}
