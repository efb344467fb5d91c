/*
 * Routes the result of a request whose outcome is reported as one optional String. invoke
 * null-checks the request, response and result, then hands the result to ListUtils.onSuccess with
 * a ResultAckHandler and to ListUtils.onFailure with a StringErrorHandler3. Both wrap the same
 * callback.
 */
package app.api.callbacks;

import app.utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringResultDispatcher extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {

    public final Function1<String, Unit> callback;

    @Override
    public Unit invoke(Request apiRequest, Response response, Result apiResult) {
        Request apiRequest2 = apiRequest;
        Response httpResponse = response;
        Result result = apiResult;
        Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        Function1<String, Unit> stringHandler = callback;

        // The success path passes null and the failure path passes a message, so the callback
        // treats a non-null argument as an error.
        ListUtils.onSuccess(result, new ResultAckHandler(stringHandler));
        ListUtils.onFailure(result, new StringErrorHandler3(stringHandler));

        return Unit.INSTANCE;
    }

    public StringResultDispatcher(Function1<? super String, Unit> callback) {
        super(3);
        this.callback = (Function1<String, Unit>) callback;
    }

}
