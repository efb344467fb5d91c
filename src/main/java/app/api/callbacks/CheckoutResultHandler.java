/*
 * Splits a request result between two handlers that share one four-argument callback:
 * WeekdayTimeSlotHandler on success and ErrorMessageForwarder on failure, which fills the first
 * three arguments with null and the last with the error message.
 */
package app.api.callbacks;

import kotlin.Unit;
import app.callbacks.ReminderPeriodUpdater;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class CheckoutResultHandler extends Lambda implements Function3 {
    public final Function4<Integer, Integer, String, String, Unit> $onError;

    public CheckoutResultHandler(ReminderPeriodUpdater reminderPeriodUpdater) {
        super(3);
        this.$onError = reminderPeriodUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the third argument, the result, is read; the request and response are ignored.
        Result apiResult = (Result) obj3;
        Function4<Integer, Integer, String, String, Unit> function4;
        ResultKt.success(apiResult, new WeekdayTimeSlotHandler(function4 = this.$onError));
        ResultKt.failure(apiResult, new ErrorMessageForwarder(function4));
        return Unit.INSTANCE;
    }
}
