/*
 * Routes a finished request's Result to one of two handlers that share a four-argument callback
 * supplied by ReminderPeriodUpdater: ScheduleJsonCallback for a success and ErrorReporter for a
 * failure.
 */
package app.api.callbacks2;

import com.github.kittinunf.result.ResultKt;
import app.callbacks.ReminderPeriodUpdater;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorResultHandler extends Lambda implements Function3 {
    public final Function4<Integer, Integer, String, String, Unit> $callback;

    /**
     * ReminderPeriodUpdater is stored as the Function4 that both handlers receive, so one object
     * gets either outcome.
     */
    public ErrorResultHandler(ReminderPeriodUpdater reminderPeriodUpdater) {
        super(3);
        this.$callback = reminderPeriodUpdater;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function4<Integer, Integer, String, String, Unit> callback = this.$callback;
        // Only the branch matching the Result's state runs; the unused request and response are
        // still null-checked above, and a null in either throws before any handler is reached.
        ResultKt.success(apiResult, new ScheduleJsonCallback(callback));
        ResultKt.failure(apiResult, new ErrorReporter(callback));
        return Unit.INSTANCE;
    }
}
