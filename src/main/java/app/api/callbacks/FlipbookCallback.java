/*
 * Builds a Flipbook from the top-level object of a successful Fuel JSON response and passes it to
 * the two-argument callback with a null error message.
 */
package app.api.callbacks;

import kotlin.Unit;
import com.caltanor.core.flipbooks.models.Flipbook;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import org.json.JSONObject;

public final class FlipbookCallback extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> $callback;

    public FlipbookCallback(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        FuelJson apiResponse = (FuelJson) o;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        Flipbook.Companion companion = Flipbook.Companion;
        JSONObject responseJson = apiResponse.obj();
        companion.getClass();
        // No exception is caught here. Anything thrown while parsing leaves invoke, and the
        // callback is not called for this response.
        Flipbook flipbook = companion.fromJson(responseJson);
        String str = null;
        this.$callback.invoke(flipbook, str);
        return Unit.INSTANCE;
    }
}
