/*
 * Adapts a Fuel response callback to a single String callback. The Result goes to
 * ListUtils.handleSuccess with EmptyStringHandler2 and then to ListUtils.handleError with
 * ErrorMessageHandler4, both built around the same callback. EmptyStringHandler2 always sends
 * null, so a null string marks the success path.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class ErrorMessageResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function1<String, Unit> callback;

    public ErrorMessageResultHandler(Function1<? super String, Unit> callback) {
        super(3);
        this.callback = (Function1<String, Unit>) callback;
    }

    // Routes the request result to the success and failure handlers.
    @Override
    public Unit invoke(Request request, Response response, Result result) {
        // Only the Result is used; request and response are checked for null and otherwise
        // ignored.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        ListUtils.handleSuccess(result, new EmptyStringHandler2(callback));

        ListUtils.handleError(result, new ErrorMessageHandler4(callback));
        return Unit.INSTANCE;
    }
}
