/*
 * Parses the mixes array from a successful JSON response and passes the parsed list to the
 * callback with a null error, letting any parse failure propagate to the caller.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class MixesParsingHandler extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> onMixes;

    public MixesParsingHandler(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.onMixes = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            FuelJson apiResponse = (FuelJson) obj;
            JSONObject jSONObject = apiResponse.obj();
            // getJSONArray throws JSONException when mixes is missing or not an array; that
            // checked exception reaches the catch below.
            JSONArray jSONArray = jSONObject.getJSONArray("mixes");
            List list = Mix.Companion.parseMixes(jSONArray);
            this.onMixes.invoke(list, null);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler; the
            // original exception is rethrown unchanged and the callback is not called.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
