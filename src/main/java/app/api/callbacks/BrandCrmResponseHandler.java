/*
 * Turns a successful JSON response into a BrandCRMResponse with Gson and passes it to the callback
 * with a null message, since the message slot is left empty on this success path.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.BrandCRMResponse;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import com.google.gson.GsonBuilder;

public final class BrandCrmResponseHandler extends Lambda implements Function1 {
    public final Function2<BrandCRMResponse, String, Unit> $callback;

    public BrandCrmResponseHandler(Function2<? super BrandCRMResponse, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<BrandCRMResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelJson it = (FuelJson) o;
        Intrinsics.checkNotNullParameter(it, "it");
        JSONObject json = it.obj();
        // The org.json object is written back to text so that Gson can map it onto
        // BrandCRMResponse. A new Gson instance is built on every call.
        Object parsed = new GsonBuilder().create().fromJson(json.toString(), BrandCRMResponse.class);
        Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(json.toStr…dCRMResponse::class.java)");
        this.$callback.invoke((BrandCRMResponse) parsed, null);
        return Unit.INSTANCE;
    }
}
