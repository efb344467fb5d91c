/*
 * Turns a FuelJson response into missing-item options via
 * MissingItemOption.Companion.fromJsonArray and hands the list, with null text, to a two-slot
 * callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.MissingItemOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.json.JSONArray;

public final class MissingItemsResponseHandler extends Lambda implements Function1 {
    public final Function2<List<MissingItemOption>, String, Unit> callback;

    public MissingItemsResponseHandler(Function2<? super List<MissingItemOption>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MissingItemOption>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object response) {
        // The array comes from a helper called with the response, the label it and the string
        // missing_items_options.
        JSONArray optionsJson = androidx.fragment.app.q0_2.e((FuelJson) response, "it", "missing_items_options");
        MissingItemOption.Companion companion = MissingItemOption.Companion;
        // A null array throws here with a message naming customBagsJson, the label this check is
        // given.
        Intrinsics.checkNotNullExpressionValue(optionsJson, "customBagsJson");
        companion.getClass();
        this.callback.invoke(MissingItemOption.Companion.fromJsonArray(optionsJson), null);
        return Unit.INSTANCE;
    }
}
