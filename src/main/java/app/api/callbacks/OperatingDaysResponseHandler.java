package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import app.json.JsonUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success handler for operating days: parses "operating_times" and passes the days plus the
 * optional "message" text, leaving the error slot null.
 */
public final class OperatingDaysResponseHandler extends mg.k_2 implements lg.l_2<z7.a, ag.q_2> {

    public final lg.q_2<List<OperatingDay>, String, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(z7.a apiResponse) {
        try {
            mg.j_2.f(apiResponse, "it");
            JSONObject json = apiResponse.b();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // Required key; absence throws JSONException, rethrown unchecked, so no callback runs.
            JSONArray operatingTimesJson = json.getJSONArray("operating_times");
            mg.j_2.e(operatingTimesJson, "json.getJSONArray(\"operating_times\")");
            List<OperatingDay> operatingDays = companion.fromJsonArray(operatingTimesJson);
            // Argument order is days, message, error; the error handlers fill only the third slot.
            callback.t(operatingDays, JsonUtils.getString(json, "message"), null);
            return ag.q_2.a;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public OperatingDaysResponseHandler(lg.q_2<? super List<OperatingDay>, ? super String, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.q_2<List<OperatingDay>, String, String, ag.q_2>) callback;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
