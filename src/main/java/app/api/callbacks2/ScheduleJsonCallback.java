package app.api.callbacks2;

import org.json.JSONObject;

/**
 * Reads the schedule fields "weekday", "time_interval" and "send_time" and reports them with a
 * null error.
 */
public final class ScheduleJsonCallback extends mg.k_2 implements lg.l_2 {
    public final lg.r_2<Integer, Integer, String, String, ag.q_2> onResult;

    @Override
    public final Object invoke(Object o) {
        try {
            z7.a response = (z7.a) o;
            JSONObject object = response.b();
            // JSONObject.get throws when a key is absent, so all three keys must be present.
            Object weekdayValue = object.get("weekday");
            // A value of the wrong type becomes null instead of failing. For example, a weekday
            // given as "3" yields null.
            Integer weekday = weekdayValue instanceof Integer ? (Integer) weekdayValue : null;
            Object timeIntervalValue = object.get("time_interval");
            Integer timeInterval = timeIntervalValue instanceof Integer ? (Integer) timeIntervalValue : null;
            Object sendTimeValue = object.get("send_time");
            String sendTime = sendTimeValue instanceof String ? (String) sendTimeValue : null;
            onResult.e0(weekday, timeInterval, sendTime, null);
            return ag.q_2.a;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public ScheduleJsonCallback(lg.r_2<? super Integer, ? super Integer, ? super String, ? super String, ag.q_2> onResult) {
        super(1);
        this.onResult = (lg.r_2<Integer, Integer, String, String, ag.q_2>) onResult;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
