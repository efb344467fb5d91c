package app.api.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Success handler: pulls the "market_app_infos" array from the response object, parses it and
 * hands the list to the callback with a null error.
 */
public final class MarketAppInfosResponseHandler extends mg.k_2 implements lg.l_2<z7.a, ag.q_2> {

    public final lg.p_2<List<MarketAppInfo>, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(z7.a apiResponse) {
        try {
            // A missing or non-array "market_app_infos" key throws JSONException, which escapes
            // unchecked and the callback is never called.
            JSONArray jsonArray = apiResponse.b().getJSONArray("market_app_infos");
            MarketAppInfo.Companion companion = MarketAppInfo.Companion;
            List<MarketAppInfo> appInfos = companion.parseAppInfos(jsonArray);
            callback.invoke(appInfos, null);
            return ag.q_2.a;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public MarketAppInfosResponseHandler(lg.p_2<? super List<MarketAppInfo>, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<List<MarketAppInfo>, String, ag.q_2>) callback;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
