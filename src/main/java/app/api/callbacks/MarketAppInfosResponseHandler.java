/*
 * Parses a successful response into a list of MarketAppInfo and reports it through the callback
 * with a null error. The market_app_infos array of the JSON object goes to
 * MarketAppInfo.Companion.parseAppInfos, and any JSONException is rethrown unchecked.
 */
package app.api.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MarketAppInfosResponseHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    @Override
    public Unit invoke(FuelJson apiResponse) {
        try {
            // getJSONArray throws JSONException if the key is absent or holds something other than
            // an array, and the callback is then not called.
            JSONArray jsonArray = apiResponse.obj().getJSONArray("market_app_infos");
            MarketAppInfo.Companion companion = MarketAppInfo.Companion;
            List<MarketAppInfo> appInfos = companion.parseAppInfos(jsonArray);
            callback.invoke(appInfos, null);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // Rethrown without wrapping, so code up the stack sees the JSONException itself.
            throw sneakyThrow(e);
        }
    }

    public MarketAppInfosResponseHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) callback;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
