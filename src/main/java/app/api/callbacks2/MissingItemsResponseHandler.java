/*
 * Success handler for missing-item options. It takes the missing_items_options array from the
 * response, parses it with MissingItemOption.fromJsonArray and passes the list to the callback
 * with a null message.
 */
package app.api.callbacks2;

import com.caltanor.core.model.MissingItemOption;

import java.util.List;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class MissingItemsResponseHandler extends Lambda implements Function1 {
    public final Function2<List<MissingItemOption>, String, Unit> callback;

    public MissingItemsResponseHandler(Function2<? super List<MissingItemOption>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MissingItemOption>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray customBagsJson = androidx.fragment.app.q0_2.e((FuelJson) obj, "it", "missing_items_options");
        MissingItemOption.Companion companion = MissingItemOption.Companion;
        // Throws when the returned array is null, so the callback is never reached in that case.
        Intrinsics.checkNotNullExpressionValue(customBagsJson, "customBagsJson");
        List<MissingItemOption> fromJsonArray = companion.fromJsonArray(customBagsJson);
        // Called on the current thread; nothing here moves to the main dispatcher.
        this.callback.invoke(fromJsonArray, null);
        return Unit.INSTANCE;
    }
}
