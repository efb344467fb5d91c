/*
 * Extracts operating days and a message from a mock JSON object and delivers both to a
 * three-argument callback. The "operating_times" array is parsed by
 * OperatingDay.Companion.fromJsonArray, and the "message" value comes from a1.c_2.S. The list, the
 * message and the callback go into an OperatingDaysCallbackTask passed to BuildersKt.f on the main
 * dispatcher. Any throwable raised along the way is rethrown unchanged rather than wrapped.
 */
package app.api.callbacks2;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONArray;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public final class OperatingDaysHandler extends Lambda implements Function1 {
    /**
     * Three-argument listener; the message read below is passed with it into the task.
     */
    public final Function3<List<OperatingDay>, String, String, Unit> callback;

    public OperatingDaysHandler(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<List<OperatingDay>, String, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object mockObject) {
        try {
            FuelJson mock = (FuelJson) mockObject;
            Intrinsics.checkNotNullParameter(mock, "mock");
            JSONObject responseJson = mock.obj();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // org.json throws JSONException here when the key is missing or its value is not an
            // array, so such a payload starts no callback task.
            JSONArray jsonArray = responseJson.getJSONArray("operating_times");
            Intrinsics.checkNotNullExpressionValue(jsonArray, "responseJSON.getJSONArray(\"operating_times\")");
            companion.getClass();
            List<OperatingDay> operatingDays = OperatingDay.Companion.fromJsonArray(jsonArray);
            String message = a1.c_2.S(responseJson, "message");
            BuildersKt.f(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, 0, new OperatingDaysCallbackTask(this.callback, operatingDays, message, null), 2);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Java requires the catch block to end in a return or a throw, so the call is written
            // as a throw; sneakyThrow itself never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as-is, checked
        // or not.
        throw (T) thrown;
    }
}
