/*
 * Reads the operating_times array from a JSON reply, converts it to OperatingDay objects and hands
 * them to a callback with a null error. Unlike MixesJsonHandler, it does not catch parsing errors.
 * Any JSONException escapes undeclared to whoever invoked the handler, and the callback is then
 * never called.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.OperatingDay;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OperatingDaysJsonHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<OperatingDay>, String, Unit> onDays;
    
    @Override
    public Unit invoke(FuelJson it) {
        try {
            Intrinsics.checkNotNullParameter((Object)it, "it");
            final JSONObject jsonObject = it.obj();
            final OperatingDay.Companion companion = OperatingDay.Companion;
            // A reply such as {"operating_times":[...]} works; a missing key or a non-array value
            // throws JSONException.
            final JSONArray jsonArray = jsonObject.getJSONArray("operating_times");
            Intrinsics.checkNotNullExpressionValue((Object)jsonArray, "json.getJSONArray(\"operating_times\")");
            final List<OperatingDay> operatingDays = companion.fromJsonArray(jsonArray);
            // The callback only runs once parsing has fully succeeded, so it never sees a partial
            // list.
            this.onDays.invoke(operatingDays, null);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked exceptions leave as they are, without wrapping, so callers see the original
            // JSONException.
            throw sneakyThrow(undeclared);
        }
    }
    
    public OperatingDaysJsonHandler(final Function2<? super List<OperatingDay>, ? super String, Unit> onDays) {
        super(1);
        this.onDays = (Function2<List<OperatingDay>, String, Unit>) (Function2) onDays;
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
