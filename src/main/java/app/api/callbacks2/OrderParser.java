/*
 * Converts a successful order response into an OrderShowResponse and passes it to the callback
 * with a null message.
 */
package app.api.callbacks2;

import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.OrderShowResponse$Companion$fromJson$type$1;

import org.json.JSONObject;

import util.JsonUtils;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderParser extends Lambda implements Function1 {
    public final Function2<OrderShowResponse, String, Unit> $callback;

    public OrderParser(Function2<? super OrderShowResponse, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<OrderShowResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        FuelJson apiResponse = (FuelJson) value;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        JSONObject json = apiResponse.obj();
        OrderShowResponse.Companion companion = OrderShowResponse.Companion;
        // The JSON object is turned back into text, and that text is passed, with the type from
        // OrderShowResponse$Companion$fromJson$type$1, to the Gson instance from JsonUtils.
        String orderJson = json.toString();
        Intrinsics.checkNotNullExpressionValue(orderJson, "orderJSON.toString()");
        companion.getClass();
        Object parsed = JsonUtils.getGson().d(orderJson, new OrderShowResponse$Companion$fromJson$type$1().b());
        // A null result throws here, so the callback never receives a null response on this path;
        // the cast then gives the result its type.
        Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(json, type)");
        this.$callback.invoke((OrderShowResponse) parsed, null);
        return Unit.INSTANCE;
    }
}
