/*
 * Turns a FuelJson response into simplified markets and passes the list, with null text, to a
 * two-slot callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.json.JSONArray;

public final class SimplifiedMarketsResponseHandler extends Lambda implements Function1 {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    public SimplifiedMarketsResponseHandler(Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object response) {
        FuelJson apiResponse = (FuelJson) response;
        // A null response throws here, before the body is read.
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        SimplifiedMarket.Companion companion = SimplifiedMarket.Companion;
        // The whole body is read as a top-level JSON array through FuelJson.array(), rather than
        // taken from a named field as in the other response handlers here.
        JSONArray marketsJson = apiResponse.array();
        companion.getClass();
        this.callback.invoke(SimplifiedMarket.Companion.fromJsonArray(marketsJson), null);
        return Unit.INSTANCE;
    }
}
