/*
 * Parses the "mixes" array of a successful Fuel JSON response with Mix.Companion.parseMixes. The
 * list goes to the two-argument callback with a null error message. Every Throwable is rethrown
 * unchanged through sneakyThrow, including a ClassCastException from a wrong argument type and a
 * JSONException from a missing key.
 */
package app.api.callbacks;

import kotlin.Unit;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MixListCallback extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixListCallback(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        try {
            FuelJson apiResponse = (FuelJson) o;
            Intrinsics.checkNotNullParameter(apiResponse, "it");
            JSONObject responseJson = apiResponse.obj();
            Mix.Companion companion = Mix.Companion;
            // Throws JSONException when "mixes" is absent or not an array, and the callback is
            // then skipped.
            JSONArray jSONArray = responseJson.getJSONArray("mixes");
            Intrinsics.checkNotNullExpressionValue(jSONArray, "responseJSON.getJSONArray(\"mixes\")");
            companion.getClass();
            List parseMixes = Mix.Companion.parseMixes(jSONArray);
            String str = null;
            this.$callback.invoke(parseMixes, str);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the method
            // end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (such as JSONException) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
