/*
 * Turns a FuelJson response into a list of custom bags through CustomBag.Companion.parseCustomBags
 * and passes that list on, with null for the text, to a two-slot callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.CustomBag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.json.JSONArray;

public final class CustomBagsResponseHandler extends Lambda implements Function1 {
    public final Function2<List<CustomBag>, String, Unit> callback;

    public CustomBagsResponseHandler(Function2<? super List<CustomBag>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<CustomBag>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object response) {
        // The array comes from a helper called with the response, the label it and the string
        // custom_bags.
        JSONArray customBagsJson = androidx.fragment.app.q0_2.e((FuelJson) response, "it", "custom_bags");
        CustomBag.Companion companion = CustomBag.Companion;
        // Parsing is reached only with a non-null array.
        Intrinsics.checkNotNullExpressionValue(customBagsJson, "customBagsJson");
        companion.getClass();
        this.callback.invoke(CustomBag.Companion.parseCustomBags(customBagsJson), null);
        return Unit.INSTANCE;
    }
}
