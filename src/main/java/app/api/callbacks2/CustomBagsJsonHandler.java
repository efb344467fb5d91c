/*
 * Handles a successful JSON response by taking the array under custom_bags and converting it with
 * CustomBag.Companion.parseCustomBags. The resulting list goes to the callback with a null
 * message.
 */
package app.api.callbacks2;

import com.caltanor.core.model.CustomBag;

import java.util.List;

import org.json.JSONArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class CustomBagsJsonHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<CustomBag>, String, Unit> callback;

    public CustomBagsJsonHandler(Function2<? super List<CustomBag>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<CustomBag>, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(FuelJson apiResponse) {
        JSONArray jSONArray = androidx.fragment.app.q0_2.e(apiResponse, "it", "custom_bags");
        // If the helper returns no array, this check throws before parsing, so the callback is
        // skipped entirely.
        Intrinsics.checkNotNullExpressionValue(jSONArray, "customBagsJson");
        List<CustomBag> parseCustomBags = CustomBag.Companion.parseCustomBags(jSONArray);
        // The null second argument separates this success call from any error path that supplies a
        // message.
        this.callback.invoke(parseCustomBags, null);
        return Unit.INSTANCE;
    }
}
