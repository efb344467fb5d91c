/*
 * Three-argument response handler for requests that report only a string outcome. It ignores the
 * request and the response and routes the Result to two handlers built around the same callback.
 * EmptyStringCallbackFromResponse is registered through ListUtils.onSuccess and passes null, and
 * ErrorMessageCallback through ListUtils.onFailure passes the error message.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import util.ListUtils;

public final class StringResultHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    /**
     * MessageCallback is stored as the Function1 that both handlers share.
     */
    public StringResultHandler(MessageCallback callback) {
        super(3);
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response httpResponse = (Response) obj2;
        Result apiResult = (Result) obj3;
        // The request and the response are only null-checked; nothing else reads them.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function1<String, Unit> function1 = this.$callback;
        // The success handler is registered before the failure handler.
        ListUtils.onSuccess(apiResult, new EmptyStringCallbackFromResponse(function1));
        ListUtils.onFailure(apiResult, new ErrorMessageCallback(function1));
        return Unit.INSTANCE;
    }
}
