/*
 * Reads a Market from a mock JSON payload and hands it to the stored callback. The root JSON
 * object is turned into text and given to a new Gson instance. The resulting market goes with the
 * callback into a MarketCallbackTask, which is passed to BuildersKt.f along with GlobalScope and
 * the main dispatcher.
 */
package app.api.callbacks2;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.Market;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public final class MarketHandler extends Lambda implements Function1 {
    public final Function2<Market, String, Unit> callback;

    public MarketHandler(Function2<? super Market, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Market, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object mockObject) {
        FuelJson mock = (FuelJson) mockObject;
        Intrinsics.checkNotNullParameter(mock, "mock");
        Market.Companion companion = Market.Companion;
        // The payload must be a JSON object at its root.
        JSONObject marketJson = mock.obj();
        // Calling getClass only null-checks the companion; it is not otherwise used.
        companion.getClass();
        Market market = (Market) new GsonBuilder().create().fromJson(Market.class, String.valueOf(marketJson));
        BuildersKt.f(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, 0, new MarketCallbackTask(this.callback, market, null), 2);
        return Unit.INSTANCE;
    }
}
