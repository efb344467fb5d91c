/*
 * Parses a JSON array response into SimplifiedMarket objects and passes them on inside a
 * SimplifiedMarketsContinuation. That continuation goes to BuildersKt.f with GlobalScope and
 * Dispatchers.a. Its invokeSuspend is what finally calls the BrandMarketsLoadedCallback with the
 * list and null. Unlike CategoriesParser, this parser reads the whole response body as the array
 * instead of looking up nested keys.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.SimplifiedMarket;

import app.callbacks.BrandMarketsLoadedCallback;

import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class SimplifiedMarketsParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    /**
     * Receives the market list and null. The constructor casts a BrandMarketsLoadedCallback to
     * this function type.
     */
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    public SimplifiedMarketsParser(BrandMarketsLoadedCallback brandMarketsLoadedCallback) {
        super(1);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) brandMarketsLoadedCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FuelJson apiResponse) {
        FuelJson mock = apiResponse;
        Intrinsics.checkNotNullParameter(mock, "mock");
        SimplifiedMarket.Companion companion = SimplifiedMarket.Companion;
        // FuelJson.array reads the entire body as a JSON array; a body that is an object throws a
        // JSONException here, before any callback runs.
        JSONArray array = mock.array();
        List<SimplifiedMarket> fromJsonArray = companion.fromJsonArray(array);
        Function2<List<SimplifiedMarket>, String, Unit> function2 = this.callback;
        // Built with a null continuation and passed to BuildersKt.f below, along with the scope
        // and Dispatchers.a.
        SimplifiedMarketsContinuation simplifiedMarketsContinuation = new SimplifiedMarketsContinuation(function2, fromJsonArray, null);
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.a;
        BuildersKt.f(scope, Dispatchers.a, 0, simplifiedMarketsContinuation, 2);
        return Unit.INSTANCE;
    }
}
