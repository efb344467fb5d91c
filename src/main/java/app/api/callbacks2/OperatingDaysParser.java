/*
 * Handles success for an operating-times load. It reads the body as a JSON object and takes its
 * "operating_times" array. OperatingDay's companion fromJsonArray turns that array into a list,
 * which goes to the callback with a null error. Any exception thrown along the way is rethrown
 * unchanged, so the callback is not called on a parse failure.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.model.OperatingDay;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class OperatingDaysParser extends Lambda implements Function1 {
    public final Function2<List<OperatingDay>, String, Unit> callback;

    public OperatingDaysParser(Function2<? super List<OperatingDay>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<OperatingDay>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            FuelJson apiResponse = (FuelJson) o;

            Intrinsics.checkNotNullParameter(apiResponse, "it");
            JSONObject jSONObject2 = apiResponse.obj();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // org.json's getJSONArray throws JSONException if the key is missing or does not hold
            // an array, so a body such as {} fails here.
            JSONArray jSONArray2 = jSONObject2.getJSONArray("operating_times");
            // getJSONArray never returns null, so this check passes whenever the line before
            // succeeds.
            Intrinsics.checkNotNullExpressionValue(jSONArray2, "json.getJSONArray(\"operating_times\")");
            companion.getClass();

            List<OperatingDay> operatingDayList = OperatingDay.Companion.fromJsonArray(jSONArray2);

            this.callback.invoke(operatingDayList, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original exception type, so a JSONException reaches the caller as
            // itself and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
