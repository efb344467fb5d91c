/*
 * Reads "weekday", "time_interval" and "send_time" from the object of a FuelJson response and
 * passes them to a four-argument callback, with null as the final String.
 */
package app.api.callbacks2;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ScheduleJsonCallback extends Lambda implements Function1 {
    public final Function4<Integer, Integer, String, String, Unit> onResult;

    @Override
    public final Object invoke(Object o) {
        try {
            FuelJson response = (FuelJson) o;
            JSONObject object = response.obj();
            // JSONObject.get throws when a key is absent, so all three keys must be present. A
            // value of the wrong type becomes null instead: for example, "weekday": "3" gives a
            // null weekday because that value is a String, not an Integer.
            Object weekdayValue = object.get("weekday");
            Integer weekday = weekdayValue instanceof Integer ? (Integer) weekdayValue : null;
            Object timeIntervalValue = object.get("time_interval");
            Integer timeInterval = timeIntervalValue instanceof Integer ? (Integer) timeIntervalValue : null;
            Object sendTimeValue = object.get("send_time");
            String sendTime = sendTimeValue instanceof String ? (String) sendTimeValue : null;
            onResult.invoke(weekday, timeInterval, sendTime, null);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Any exception, including the one for a missing key, leaves invoke before onResult is
            // called.
            throw sneakyThrow(e);
        }
    }

    public ScheduleJsonCallback(Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> onResult) {
        super(1);
        this.onResult = (Function4<Integer, Integer, String, String, Unit>) onResult;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
