/*
 * Routes a Fuel request result to a boolean callback supplied as a CancelOrderResultHandler.
 * invoke null-checks its three arguments. It then gives the Result to ListUtils.onSuccess wrapped
 * in a SuccessFlagHandler and to ListUtils.onFailure wrapped in a FailureFlagHandler, both holding
 * the same callback. The request and response are not otherwise used.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import app.orders.callbacks.CancelOrderResultHandler;
import com.github.kittinunf.result.Result;
import app.utils.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanResultCallback extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {

    public final Function1<Boolean, Unit> callback;

    /**
     * The handler is assigned straight to a Function1 field, so CancelOrderResultHandler must
     * accept a Boolean and return Unit.
     */
    public BooleanResultCallback(CancelOrderResultHandler callback) {
        super(3);
        this.callback = callback;
    }

    @Override
    public Unit invoke(Request apiRequest, Response httpResponse, Result apiResult) {
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        Function1<Boolean, Unit> localCallback = this.callback;

        // Success is registered before failure, and both wrappers get the same callback reference.
        ListUtils.onSuccess(apiResult, new SuccessFlagHandler(localCallback));
        ListUtils.onFailure(apiResult, new FailureFlagHandler(localCallback));
        
        return Unit.INSTANCE;
    }
}
