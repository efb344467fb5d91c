package app.api.callbacks2;

import app.callbacks.ReminderPeriodUpdater;

/**
 * Routes a result to a four-argument callback: success body through ScheduleJsonCallback, failure
 * through ErrorReporter.
 */
public final class ErrorResultHandler extends mg.k_2 implements lg.q_2 {
    public final lg.r_2<Integer, Integer, String, String, ag.q_2> $callback;

    public ErrorResultHandler(ReminderPeriodUpdater reminderPeriodUpdater) {
        super(3);
        this.$callback = reminderPeriodUpdater;
    }

    @Override
    public final Object t(Object request, Object response, Object result) {
        v7.y_2 apiRequest = (v7.y_2) request;
        v7.c0_2 httpResponse = (v7.c0_2) response;
        c8.a apiResult = (c8.a) result;
        mg.j_2.f(apiRequest, "<anonymous parameter 0>");
        mg.j_2.f(httpResponse, "<anonymous parameter 1>");
        mg.j_2.f(apiResult, "result");
        lg.r_2<Integer, Integer, String, String, ag.q_2> callback = this.$callback;
        kb.v0_2.G(apiResult, new ScheduleJsonCallback(callback));
        // On failure only the last argument, the message, is filled.
        kb.v0_2.m(apiResult, new ErrorReporter(callback));
        return ag.q_2.a;
    }
}
