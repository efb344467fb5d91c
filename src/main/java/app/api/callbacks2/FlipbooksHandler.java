/*
 * Success handler that extracts the flipbooks array from a Fuel JSON body through
 * androidx.fragment.app.q0_2.e and parses it into Flipbook models. It then passes GlobalScope and
 * a FlipbooksMockContinuation holding the callback and the list to BuildersKt.f.
 */
package app.api.callbacks2;

import com.caltanor.core.flipbooks.models.Flipbook;

import java.util.List;

import org.json.JSONArray;

import flipbooks.FlipbooksCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class FlipbooksHandler extends Lambda implements Function1 {
    public final Function2<List<Flipbook>, String, Unit> callback;

    public FlipbooksHandler(FlipbooksCallback flipbooksCallback) {
        super(1);
        // The cast goes through raw Function2, so the FlipbooksCallback must implement Function2
        // or construction throws ClassCastException. The element types are not checked.
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) flipbooksCallback;
    }

    @Override
    public final Object invoke(Object value) {
        JSONArray flipbooksArrays = androidx.fragment.app.q0_2.e((FuelJson) value, "mock", "flipbooks");
        Flipbook.Companion companion = Flipbook.Companion;
        // Throws before parsing if the extracted array is null.
        Intrinsics.checkNotNullExpressionValue(flipbooksArrays, "flipbooksArrays");
        List flipbooks = companion.parseFlipbooks(flipbooksArrays);
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher scheduler = Dispatchers.a;
        // hands the parsed flipbooks to the callback from a coroutine
        BuildersKt.f(scope, Dispatchers.a, 0, new FlipbooksMockContinuation(this.callback, flipbooks, null), 2);
        return Unit.INSTANCE;
    }
}
