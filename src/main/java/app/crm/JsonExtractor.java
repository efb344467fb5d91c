/*
 * Passes the body of a successful JSON response to a callback as a JSONObject, without checking
 * anything about its content.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import com.github.kittinunf.fuel.json.FuelJson;

public final class JsonExtractor extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<JSONObject, Unit> $callback;

    public JsonExtractor(Function1<? super JSONObject, Unit> function1) {
        super(1);
        this.$callback = (Function1<JSONObject, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelJson apiResponse) {
        invoke2(apiResponse);
        return Unit.INSTANCE;
    }

    public final void invoke2(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // obj() parses the body as a JSON object, so a top-level array or invalid JSON throws here
        // and the callback is not called.
        JSONObject json = it.obj();
        this.$callback.invoke(json);
    }
}
