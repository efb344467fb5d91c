/*
 * Turns a successful operating-days response into a list of OperatingDay and reports it along with
 * a message value. The body is read as a JSON object, and its operating_times array is converted
 * by OperatingDay.Companion.fromJsonArray. The callback then receives the list, what
 * ActiveDialogHolder.getString returns for the message key, and a null error. A JSONException is
 * rethrown unchecked.
 */
package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import dialogs.ActiveDialogHolder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OperatingDaysResponseHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function3<List<OperatingDay>, String, String, Unit> callback;

    @Override
    public Unit invoke(FuelJson apiResponse) {
        try {
            Intrinsics.checkNotNullParameter(apiResponse, "it");
            JSONObject json = apiResponse.obj();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // Throws JSONException when operating_times is missing or not an array, so the
            // callback is skipped.
            JSONArray operatingTimesJson = json.getJSONArray("operating_times");
            // Asserts the array is non-null before it is handed on, naming the source expression
            // in the failure message.
            Intrinsics.checkNotNullExpressionValue(operatingTimesJson, "json.getJSONArray(\"operating_times\")");
            List<OperatingDay> operatingDays = companion.fromJsonArray(operatingTimesJson);
            // The callback slots are (days, message, error). The error slot stays null here, while
            // OperatingDayErrorHandler fills only that slot.
            callback.invoke(operatingDays, ActiveDialogHolder.getString(json, "message"), null);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // Rethrown unwrapped, so the invoker sees the JSONException itself.
            throw sneakyThrow(e);
        }
    }

    public OperatingDaysResponseHandler(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<List<OperatingDay>, String, String, Unit>) callback;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
