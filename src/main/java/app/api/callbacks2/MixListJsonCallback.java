package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the "mixes" array from the response root and reports the parsed list with a null error.
 */
public final class MixListJsonCallback extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<List<Mix>, String, ag.q_2> onResult;

    @Override
    public final Object invoke(Object o) {
        try {
            z7.a response = (z7.a) o;
            JSONObject object = response.b();
            Mix.Companion companion = Mix.Companion;
            // If "mixes" is missing or is not an array, this throws JSONException and the callback
            // is not called.
            JSONArray jsonArray = object.getJSONArray("mixes");
            List list = companion.parseMixes(jsonArray);
            onResult.invoke(list, null);
            return ag.q_2.a;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public MixListJsonCallback(lg.p_2<? super List<Mix>, ? super String, ag.q_2> onResult) {
        super(1);
        this.onResult = (lg.p_2<List<Mix>, String, ag.q_2>) (lg.p_2) onResult;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
