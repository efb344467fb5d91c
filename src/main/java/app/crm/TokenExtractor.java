/*
 * Success branch for a token request. It reads the payload object from the JSON response and
 * passes its token field to the callback, as returned by ActiveDialogHolder.optString.
 * CrmClient.TokenCallback pairs it with TokenConsumer for failures.
 */
package app.crm;

import app.dialogs.ActiveDialogHolder;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenExtractor extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public TokenExtractor(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // lg.Function1
    public final Object invoke(Object apiResponse) {
        try {
            FuelJson it = (FuelJson) apiResponse;
            Intrinsics.checkNotNullParameter(it, "it");
            // getJSONObject throws JSONException when payload is absent or not an object. The
            // exception is rethrown below, so the callback is not called in that case.
            JSONObject jSONObject = it.obj().getJSONObject("payload");
            Intrinsics.checkNotNullExpressionValue(jSONObject, "json");
            this.$callback.invoke(ActiveDialogHolder.optString(jSONObject, "token"));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
