/*
 * Routes a Fuel result for the operating-day request. ListUtils.onSuccess receives an
 * OperatingDaysJsonHandler and ListUtils.onFailure receives an OperatingDayFailureCallback, both
 * wrapping the same list-and-message callback. The request and response are only null-checked.
 */
package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import app.utils.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class OperatingDayResultCallback extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<List<OperatingDay>, String, Unit> callback;

    /**
     * Takes a raw Function2, and the cast fixes its type arguments without checking them, so a
     * callback expecting other types fails only when invoked.
     */
    public OperatingDayResultCallback(@NotNull Function2 callback) {
        super(3);
        this.callback = (Function2<List<OperatingDay>, String, Unit>) callback;
    }

    @Override
    public Unit invoke(Request apiRequest, Response httpResponse, Result apiResult) {
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function2<List<OperatingDay>, String, Unit> localCallback = this.callback;
        // Both handlers are created on each call with the same callback, so the success and
        // failure paths report to the same receiver.
        ListUtils.onSuccess(apiResult, new OperatingDaysJsonHandler(localCallback));
        ListUtils.onFailure(apiResult, new OperatingDayFailureCallback(localCallback));
        return Unit.INSTANCE;
    }
}
