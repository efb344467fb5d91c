/*
 * Parses the "mixes" array from the object of a FuelJson response with Mix.Companion.parseMixes
 * and passes the resulting list to onResult with a null String.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MixListJsonCallback extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> onResult;

    @Override
    public final Object invoke(Object o) {
        try {
            FuelJson response = (FuelJson) o;
            JSONObject object = response.obj();
            Mix.Companion companion = Mix.Companion;
            // getJSONArray throws when "mixes" is absent or is not an array. That exception, or
            // any thrown by parseMixes, leaves invoke and onResult is not called.
            JSONArray jsonArray = object.getJSONArray("mixes");
            List list = companion.parseMixes(jsonArray);
            onResult.invoke(list, null);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // The original throwable is rethrown as it is, not wrapped in another exception.
            throw sneakyThrow(e);
        }
    }

    public MixListJsonCallback(Function2<? super List<Mix>, ? super String, Unit> onResult) {
        super(1);
        this.onResult = (Function2<List<Mix>, String, Unit>) (Function2) onResult;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
