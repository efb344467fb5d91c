/*
 * Success branch for a CustomerCRMZoombox request. It reads the response as a JSON object, builds
 * the customer with CustomerCRMZoombox.Companion.fromJson, and passes it with a null error. A
 * JSONException instead yields a null customer and the exception's message.
 */
package app.crm;

import kotlin.Unit;
import com.caltanor.core.model.crm.CustomerCRMZoombox;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONException;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.NoWhenBranchMatchedException;

public final class CustomerZoomboxParser extends Lambda implements Function1 {
    public final Function2<CustomerCRMZoombox, String, Unit> $callback;

    public CustomerZoomboxParser(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object obj) {
        FuelJson apiResponse = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        try {
            if (false) {
                throw (JSONException) null;
            }
            // Reading the JSON object and calling fromJson both happen inside the try, so a
            // JSONException from either reports its message instead of a customer; any other
            // exception type propagates out of invoke.
            JSONObject json = apiResponse.obj();
            Function2<CustomerCRMZoombox, String, Unit> function2 = this.$callback;
            CustomerCRMZoombox.Companion.getClass();
            function2.invoke(CustomerCRMZoombox.Companion.fromJson(json), null);
        } catch (JSONException e) {
            this.$callback.invoke(null, e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
