/*
 * Dispatches a request result to handlers that report through one String callback. invoke
 * null-checks all three arguments. It then passes the result to ListUtils.onSuccess with an
 * ApiErrorCallback and to ListUtils.onFailure with an ErrorMessageHandler2; both wrap the stored
 * callback.
 */
package app.api.callbacks;

import app.chat.SendMessageResultCallback;
import app.utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenericResultDispatcher extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {

    public final Function1<String, Unit> callback;

    @Override
    public Unit invoke(Request apiRequest, Response httpResponse, Result result) {
        Request r = apiRequest;
        Response response = httpResponse;
        Result apiResult = result;
        Intrinsics.checkNotNullParameter(r, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        Function1<String, Unit> messageHandler = callback;

        ListUtils.onSuccess(apiResult, new ApiErrorCallback(messageHandler));
        ListUtils.onFailure(apiResult, new ErrorMessageHandler2(messageHandler));

        return Unit.INSTANCE;
    }

    /**
     * The SendMessageResultCallback is cast to Function1 at runtime. Generic types are erased, so
     * only the Function1 interface itself is checked, not the String parameter.
     */
    public GenericResultDispatcher(SendMessageResultCallback callback) {
        super(3);
        this.callback = (Function1<String, Unit>) callback;
    }

}
