package app.crm;

import app.dialogs.ActiveDialogHolder;

import org.json.JSONObject;

/**
 * Reads payload.token from the auto-login response and passes it on.
 */
public final class TokenExtractor extends mg.Lambda implements lg.Function1 {
    public final lg.Function1<String, ag.Unit> $callback;

    public TokenExtractor(lg.Function1<? super String, ag.Unit> function1) {
        super(1);
        this.$callback = (lg.Function1<String, ag.Unit>) function1;
    }

    @Override // lg.Function1
    public final Object invoke(Object apiResponse) {
        try {
            z7.FuelJson it = (z7.FuelJson) apiResponse;
            mg.Intrinsics.f(it, "it");
            // A missing "payload" object throws. That exception escapes rather than reaching the
            // callback as null.
            JSONObject jSONObject = it.b().getJSONObject("payload");
            mg.Intrinsics.e(jSONObject, "json");
            this.$callback.invoke(ActiveDialogHolder.optString(jSONObject, "token"));
            return ag.Unit.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
