/*
 * Handles a successful JSON response by taking the array under the key app_notices and converting
 * it with AppNotices.Companion.fromJson. The resulting list goes to the stored two-argument
 * callback with null as the second argument.
 */
package app.api.callbacks2;

import com.caltanor.core.model.AppNotices;

import java.util.List;

import org.json.JSONArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class AppNoticesJsonHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    /**
     * Receives the parsed list first and a message second; invoke is the only caller in this
     * class, and it always passes null as the message.
     */
    public final Function2<List<AppNotices>, String, Unit> callback;

    public AppNoticesJsonHandler(Function2<? super List<AppNotices>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<AppNotices>, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(FuelJson apiResponse) {
        JSONArray jSONArray = androidx.fragment.app.q0_2.e(apiResponse, "it", "app_notices");
        // If the helper returns no array, this check throws before parsing, so the callback is
        // never reached.
        Intrinsics.checkNotNullExpressionValue(jSONArray, "noticesJson");
        List<AppNotices> fromJson = AppNotices.Companion.fromJson(jSONArray);
        this.callback.invoke(fromJson, null);
        return Unit.INSTANCE;
    }
}
