package app.crm;

import app.json.JsonUtils;

import com.caltanor.core.model.crm.CustomerCRMPropz;

import org.json.JSONObject;

/**
 * Success side of the customer CRM request. It reads the "customer" object and maps it with Gson
 * to CustomerCRMPropz.
 */
public final class CustomerCrmParser extends mg.Lambda implements lg.Function1 {
    public final lg.Function2<CustomerCRMPropz, String, ag.Unit> $callback;

    public CustomerCrmParser(lg.Function2<? super CustomerCRMPropz, ? super String, ag.Unit> function2) {
        super(1);
        this.$callback = (lg.Function2<CustomerCRMPropz, String, ag.Unit>) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object apiResponse) {
        try {
            z7.FuelJson it = (z7.FuelJson) apiResponse;
            mg.Intrinsics.f(it, "it");
            JSONObject b = it.b();
            CustomerCRMPropz.Companion companion = CustomerCRMPropz.Companion;
            // getJSONObject throws if "customer" is absent. That exception is rethrown unchecked
            // instead of being passed to the callback as an error string.
            JSONObject jSONObject = b.getJSONObject("customer");
            mg.Intrinsics.e(jSONObject, "responseJson.getJSONObject(\"customer\")");
            companion.getClass();
            CustomerCRMPropz customerCRMPropz = (CustomerCRMPropz) JsonUtils.gson().c(CustomerCRMPropz.class, jSONObject.toString());
            mg.Intrinsics.e(customerCRMPropz, "gson.fromJson(jsonCRMPro\u2026omerCRMPropz::class.java)");
            // On success the error argument is always null.
            this.$callback.invoke(customerCRMPropz, null);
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
