/*
 * Handles the Fuel response for a request whose outcome is reported as one message string to a
 * SurveyResultHandler. It null-checks the request, response and Result. It then gives the Result
 * to a SuccessNullMessageHandler for success and an ErrorMessageForwarder2 for failure, both
 * wrapping the same callback.
 */
package app.api.callbacks2;

import kotlin.Unit;
import app.checkout.SurveyResultHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import extensions.ListUtils;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

public final class NoticeLoadAction extends Lambda implements Function3 {
    public final Function1<String, Unit> callback;

    public NoticeLoadAction(SurveyResultHandler callback) {
        super(3);
        // SurveyResultHandler is assigned directly as a Function1 of String, so it must implement
        // that interface.
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Request apiRequest = (Request) o;

        Result apiResult = (Result) o3;

        Response httpResponse = (Response) o2;
        // Null checks come first, so a null argument throws NullPointerException before either
        // handler is built.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ListUtils.onSuccess(apiResult, new SuccessNullMessageHandler(this.callback));
        ListUtils.onFailure(apiResult, new ErrorMessageForwarder2(this.callback));
        return Unit.INSTANCE;
    }
}
