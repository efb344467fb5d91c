/*
 * Success branch for a CustomerCRMPropz request. It reads the response's customer object, maps it
 * to CustomerCRMPropz with the Gson from utils.JsonUtils, and calls the callback with that value
 * and a null message. Any parse error propagates out of invoke instead of reaching the callback,
 * so CrmErrorHandler does not see it either.
 */
package app.crm;

import utils.JsonUtils;

import com.caltanor.core.model.crm.CustomerCRMPropz;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerCrmParser extends Lambda implements Function1 {
    public final Function2<CustomerCRMPropz, String, Unit> $callback;

    public CustomerCrmParser(Function2<? super CustomerCRMPropz, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<CustomerCRMPropz, String, Unit>) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object apiResponse) {
        try {
            FuelJson it = (FuelJson) apiResponse;
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject b = it.obj();
            CustomerCRMPropz.Companion companion = CustomerCRMPropz.Companion;
            // getJSONObject throws JSONException when the customer key is absent or is not an
            // object.
            JSONObject jSONObject = b.getJSONObject("customer");
            Intrinsics.checkNotNullExpressionValue(jSONObject, "responseJson.getJSONObject(\"customer\")");
            companion.getClass();
            // The object is turned back into JSON text because Gson reads text, not org.json
            // objects.
            CustomerCRMPropz customerCRMPropz = (CustomerCRMPropz) JsonUtils.gson().fromJson(jSONObject.toString(), CustomerCRMPropz.class);
            Intrinsics.checkNotNullExpressionValue(customerCRMPropz, "gson.fromJson(jsonCRMPro\u2026omerCRMPropz::class.java)");
            this.$callback.invoke(customerCRMPropz, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any error, checked or not, leaves invoke unchanged, so the callback is never called
            // after a parse failure.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
