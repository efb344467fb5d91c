/*
 * Parses a successful Fuel JSON response into banners and hands them to the two-argument callback.
 * The top-level object's "banners" array is turned into Banner objects by
 * Banner.Companion.parseBanners. A JSONException along the way is logged and reported as two
 * nulls, so this path never passes an error message to the callback.
 */
package app.api.callbacks;

import android.util.Log;

import kotlin.Unit;
import com.caltanor.core.orders.model.Banner;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class BannersResponseCallback extends Lambda implements Function1 {
    public final Function2<List<Banner>, String, Unit> $callback;

    public BannersResponseCallback(Function2<? super List<Banner>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Banner>, String, Unit>) (Function2) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        FuelJson apiResponse = (FuelJson) o;
        Function2<List<Banner>, String, Unit> function2 = this.$callback;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        try {
            // Throws JSONException if the object has no "banners" key or its value is not an
            // array, which sends control to the catch below.
            JSONArray jSONArray = apiResponse.obj().getJSONArray("banners");
            Banner.Companion companion = Banner.Companion;
            Intrinsics.checkNotNullExpressionValue(jSONArray, "bannersJson");
            companion.getClass();
            function2.invoke(companion.parseBanners(jSONArray), null);
        } catch (JSONException e) {
            String message = e.getMessage();
            if (message == null) {
                // Falls back to an empty string so the log call always gets a non-null message.
                message = "";
            }
            Log.e("JSONException", message);
            function2.invoke(null, null);
        }
        return Unit.INSTANCE;
    }
}
