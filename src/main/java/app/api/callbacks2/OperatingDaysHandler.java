package app.api.callbacks2;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses operating times and a message from the mock and passes both to a three-argument callback.
 */
public final class OperatingDaysHandler extends mg.k_2 implements lg.l_2 {
    public final lg.q_2<List<OperatingDay>, String, String, ag.q_2> callback;

    public OperatingDaysHandler(lg.q_2<? super List<OperatingDay>, ? super String, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.q_2<List<OperatingDay>, String, String, ag.q_2>) (lg.q_2) callback;
    }

    @Override
    public final Object invoke(Object mockObject) {
        try {
            z7.a mock = (z7.a) mockObject;
            mg.j_2.f(mock, "mock");
            JSONObject responseJson = mock.b();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // Throws JSONException if "operating_times" is missing or is not an array; it is
            // rethrown unchanged below.
            JSONArray jsonArray = responseJson.getJSONArray("operating_times");
            mg.j_2.e(jsonArray, "responseJSON.getJSONArray(\"operating_times\")");
            companion.getClass();
            List<OperatingDay> operatingDays = OperatingDay.Companion.fromJsonArray(jsonArray);
            // The message is read from the same response object as the days.
            String message = a1.c_2.S(responseJson, "message");
            vg.g_2.f(vg.a1_2.a, MainDispatcherLoader.dispatcher, 0, new OperatingDaysCallbackTask(this.callback, operatingDays, message, null), 2);
            return ag.q_2.a;
        } catch (Throwable thrown) {
            // Rethrows any failure as it is, without wrapping it, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
