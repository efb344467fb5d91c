/*
 * Hands a Fuel response to a single String callback. ListUtils.handleSuccess is given a
 * StringAckHandler and ListUtils.handleError an ErrorMessageCallback3, both holding the same
 * callback.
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

public final class StringResultHandler3 extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function1<String, Unit> callback;

    public StringResultHandler3(Function1 handler) {
        super(3);
        // The parameter is a raw Function1, so any one-argument function is accepted and assigned
        // unchecked into the String-typed field; its argument type is not verified until it is
        // called.
        this.callback = handler;
    }

    // Routes the request result to the success and failure handlers.
    @Override
    public Unit invoke(Request request, Response response, Result result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        ListUtils.handleSuccess(result, new StringAckHandler(callback));

        ListUtils.handleError(result, new ErrorMessageCallback3(callback));
        return Unit.INSTANCE;
    }
}
