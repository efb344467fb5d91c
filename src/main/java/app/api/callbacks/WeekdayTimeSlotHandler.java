/*
 * Reads the weekday, time interval and send time from a successful JSON response and passes them
 * to a four-argument callback, with null as the fourth argument.
 */
package app.api.callbacks;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class WeekdayTimeSlotHandler extends Lambda implements Function1 {
    public final Function4<Integer, Integer, String, String, Unit> $callback;

    public WeekdayTimeSlotHandler(Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function4<Integer, Integer, String, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            FuelJson it = (FuelJson) o;
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject json = it.obj();
            // JSONObject.get throws JSONException when a key is missing, so all three keys must be
            // present. A value of another type becomes null instead:
            // {"weekday":3,"time_interval":"30","send_time":"08:00"} gives (3, null, "08:00",
            // null).
            Object weekdayValue = json.get("weekday");
            Integer weekday = weekdayValue instanceof Integer ? (Integer) weekdayValue : null;
            Object intervalValue = json.get("time_interval");
            Integer timeInterval = intervalValue instanceof Integer ? (Integer) intervalValue : null;
            Object sendTimeValue = json.get("send_time");
            String sendTime = sendTimeValue instanceof String ? (String) sendTimeValue : null;
            this.$callback.invoke(weekday, timeInterval, sendTime, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Failures from parsing or from the callback propagate to the caller unchanged,
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
