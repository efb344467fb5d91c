/*
 * Parses a JSON success body that is a top-level array into SimplifiedMarket objects through
 * SimplifiedMarket.Companion.fromJsonArray, and passes the list to the callback with a null
 * message.
 */
package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;

public final class SimplifiedMarketsHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    public SimplifiedMarketsHandler(Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(FuelJson json) {
        Intrinsics.checkNotNullParameter(json, "it");
        SimplifiedMarket.Companion companion = SimplifiedMarket.Companion;
        // The whole body is read as an array, so a body holding a JSON object makes array() throw
        // a JSONException before fromJsonArray runs.
        JSONArray jsonArray = json.array();
        List<SimplifiedMarket> markets = companion.fromJsonArray(jsonArray);
        callback.invoke(markets, null);
        return Unit.INSTANCE;
    }
}
