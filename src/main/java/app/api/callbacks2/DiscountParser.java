/*
 * Builds a DiscountManager from a successful response's JSON object and reports it to the
 * callback, or reports the manager's error message instead when it has one.
 */
package app.api.callbacks2;

import com.caltanor.core.model.DiscountManager;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscountParser extends Lambda implements Function1 {
    public final Function2<DiscountManager, String, Unit> $callback;

    public DiscountParser(Function2<? super DiscountManager, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<DiscountManager, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        FuelJson apiResponse = (FuelJson) value;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        JSONObject json = apiResponse.obj();
        DiscountManager.Companion.getClass();
        DiscountManager manager = DiscountManager.Companion.fromJsonObject(json);
        String errorMessage = manager.getErrorMessage();
        Function2<DiscountManager, String, Unit> callback = this.$callback;
        // unit stays null only when no error message was found, which is what sends control to the
        // success call below; exactly one of the two calls happens.
        Unit unit = null;
        if (errorMessage != null) {
            // For example, a manager whose getErrorMessage returns a message yields callback(null,
            // message), and the parsed manager is dropped.
            callback.invoke(null, errorMessage);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            callback.invoke(manager, null);
        }
        return Unit.INSTANCE;
    }
}
