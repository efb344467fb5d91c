/*
 * Success handler for a JSON response that reads the "app_infos" array, parses it with
 * MarketAppInfo.Companion.parseAppInfos and passes the list to the callback with a null message.
 */
package app.api.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

public final class MarketAppInfoListCallback extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    public MarketAppInfoListCallback(@NotNull Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelJson apiResponse) {
        Function2<List<MarketAppInfo>, String, Unit> localCallback = this.callback;
        // Unlike the other handlers here, this one has no explicit null check before use.
        FuelJson it = apiResponse;
        // Reads the "app_infos" array from the response.
        JSONArray appInfosJson = androidx.fragment.app.q0_2.e(it, "it", "app_infos");
        MarketAppInfo.Companion companion = MarketAppInfo.Companion;
        // Nothing here catches exceptions, so anything thrown while reading or parsing propagates
        // to the caller of invoke, and the callback is not called.
        List<MarketAppInfo> result = companion.parseAppInfos(appInfosJson);

        // The null second argument tells the receiver there is no error message.
        localCallback.invoke(result, null);
        return Unit.INSTANCE;
    }
}
