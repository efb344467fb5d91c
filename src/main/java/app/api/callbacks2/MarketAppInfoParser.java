/*
 * Turns a successful response into a list of MarketAppInfo and hands it to the callback with a
 * null message.
 */
package app.api.callbacks2;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MarketAppInfoParser extends Lambda implements Function1 {
    public final Function2<List<MarketAppInfo>, String, Unit> $callback;

    public MarketAppInfoParser(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast to FuelJson throws ClassCastException for any other value, before anything
        // reaches the callback.
        JSONArray appInfos = androidx.fragment.app.q0_2.e((FuelJson) value, "it", "app_infos");
        MarketAppInfo.Companion.getClass();
        // The callback is reached only when parsing returns; a throw from either step propagates
        // to the caller instead.
        this.$callback.invoke(MarketAppInfo.Companion.parseAppInfos(appInfos), null);
        return Unit.INSTANCE;
    }
}
