/*
 * Handles a successful markets lookup. From the response's JSON object it reads the markets array.
 * It loads the whole object into the ClientAddresss singleton and saves it, then parses the
 * markets. Finally it launches a MarketsCoroutine on the main dispatcher to pass them to the
 * callback. The address is updated and saved on the calling thread before the callback is
 * scheduled.
 */
package app.api.callbacks2;

import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.ClientAddresss;

import java.util.List;

import helpers.ActiveDialogHolder;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONArray;
import org.json.JSONObject;

public final class MarketsResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Market>, String, Unit> callback;

    public MarketsResponseHandler(Function2<? super List<Market>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Market>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson apiResponse = (FuelJson) obj;

        Intrinsics.checkNotNullParameter(apiResponse, "mock");
        JSONObject json = apiResponse.obj();
        // The array is read before the singleton update; it is parsed afterwards.
        JSONArray marketsJson = ActiveDialogHolder.getJSONArray(json, "markets");
        ClientAddresss.Companion companion = ClientAddresss.Companion;
        // The same JSON object feeds the address singleton, so its fields come from this response.
        companion.getInstance().instantiateWithJson(json);
        companion.getInstance().save();
        Market.Companion marketCompanion = Market.Companion;
        // Parsing runs on the current thread; only the callback moves to the main dispatcher.
        List<Market> marketsJSON = marketCompanion.parseMarkets(marketsJson);
        CoroutineScope coroutineScope = GlobalScope.INSTANCE;
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MarketsCoroutine(this.callback, marketsJSON, null));
        return Unit.INSTANCE;
    }
}
