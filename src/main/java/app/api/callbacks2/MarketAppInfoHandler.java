/*
 * Parses a successful market-app-info response. JsonResponseHelper pulls the "market_app_infos"
 * array from the JSON body, MarketAppInfo's companion turns it into a list, and the callback
 * receives that list with a null error.
 */
package app.api.callbacks2;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import org.json.JSONArray;

import androidx.fragment.app.JsonResponseHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class MarketAppInfoHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        JSONArray marketAppInfosJSON = JsonResponseHelper.getJsonArray((FuelJson) it, "it", "market_app_infos");
        List data = MarketAppInfo.Companion.parseAppInfos(marketAppInfosJSON);
        // Nothing checks for null or empty between parsing and the callback, so an empty array
        // reaches the caller as whatever parseAppInfos returns for it.
        this.callback.invoke(data, null);
        return Unit.INSTANCE;
    }

    public MarketAppInfoHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) callback;
    }

    public final Function2<List<MarketAppInfo>, String, Unit> callback;
}
