package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Success branch for a mixes response: parses the "mixes" array and passes the list with a null
 * error.
 */
public final class MixListParser extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<List<Mix>, String, ag.q_2> $callback;

    public MixListParser(lg.p_2<? super List<Mix>, ? super String, ag.q_2> callback) {
        super(1);
        this.$callback = (lg.p_2<List<Mix>, String, ag.q_2>) (lg.p_2) callback;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            z7.a apiResponse = (z7.a) value;
            mg.j_2.f(apiResponse, "it");
            JSONObject json = apiResponse.b();
            Mix.Companion companion = Mix.Companion;
            // getJSONArray throws a checked JSONException when "mixes" is absent or not an array;
            // rethrow lets it propagate instead of becoming an error callback.
            JSONArray mixesJson = json.getJSONArray("mixes");
            mg.j_2.e(mixesJson, "responseJSON.getJSONArray(\"mixes\")");
            companion.getClass();
            List<Mix> mixes = companion.parseMixes(mixesJson);
            this.$callback.invoke(mixes, null);
            return ag.q_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets the checked JSON exception escape without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
