/*
 * Takes the array under mixes from a successful JSON response and parses it with
 * Mix.Companion.parseMixes. The list goes to the callback with a null message.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class MixesJsonHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesJsonHandler(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(FuelJson apiResponse) {
        JSONArray jSONArray = androidx.fragment.app.q0_2.e(apiResponse, "it", "mixes");
        // Throws before parsing if no array was returned, so the callback does not run.
        Intrinsics.checkNotNullExpressionValue(jSONArray, "mixesJSON");
        List<Mix> parseMixes = Mix.Companion.parseMixes(jSONArray);
        // A null message marks this as the success call, in contrast to MixesErrorHandler2, which
        // passes an empty list and an error message.
        this.callback.invoke(parseMixes, null);
        return Unit.INSTANCE;
    }
}
