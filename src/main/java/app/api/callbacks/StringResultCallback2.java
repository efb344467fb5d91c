/*
 * Routes a Fuel result to a one-string callback supplied as an OperatingTimeCheckHandler. invoke
 * null-checks its three arguments. It then gives the Result to ListUtils.onSuccess wrapped in a
 * ResultAckHandler and to ListUtils.onFailure wrapped in an ErrorMessageCallback2, both holding
 * the same callback.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import app.orders.ui.OperatingTimeCheckHandler;
import com.github.kittinunf.result.Result;
import app.utils.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class StringResultCallback2 extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {

    public final Function1<String, Unit> callback;

    /**
     * The handler is assigned directly to a Function1 field, so OperatingTimeCheckHandler must
     * accept a String and return Unit.
     */
    public StringResultCallback2(@NotNull OperatingTimeCheckHandler handler) {
        super(3);
        this.callback = handler;
    }

    @Override
    public Unit invoke(Request apiRequest, Response httpResponse, Result apiResult) {
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        Function1<String, Unit> localCallback = this.callback;

        // On failure, ErrorMessageCallback2 passes the FuelError's localized message to the same
        // callback that the success wrapper uses.
        ListUtils.onSuccess(apiResult, new ResultAckHandler(localCallback));
        ListUtils.onFailure(apiResult, new ErrorMessageCallback2(localCallback));

        return Unit.INSTANCE;
    }
}
