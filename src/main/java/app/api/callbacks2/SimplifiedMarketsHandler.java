/*
 * Parses a list of simplified markets from a mock JSON array and delivers it to the stored
 * callback. SimplifiedMarket.Companion.fromJsonArray converts the root array. The resulting list
 * goes with the callback into a SimplifiedMarketsCallbackTask, which is handed to BuildersKt.f
 * with GlobalScope and the main dispatcher.
 */
package app.api.callbacks2;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public final class SimplifiedMarketsHandler extends Lambda implements Function1 {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    public SimplifiedMarketsHandler(Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object mockObject) {
        FuelJson mock = (FuelJson) mockObject;
        Intrinsics.checkNotNullParameter(mock, "mock");
        SimplifiedMarket.Companion companion = SimplifiedMarket.Companion;
        // The payload must be a JSON array at its root.
        JSONArray marketsJson = mock.array();
        // getClass here serves only as a null check on the companion.
        companion.getClass();
        List<SimplifiedMarket> markets = SimplifiedMarket.Companion.fromJsonArray(marketsJson);
        BuildersKt.f(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, 0, new SimplifiedMarketsCallbackTask(this.callback, markets, null), 2);
        return Unit.INSTANCE;
    }
}
