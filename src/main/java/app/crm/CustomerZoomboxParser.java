package app.crm;

import ag.Unit;
import com.caltanor.core.model.crm.CustomerCRMZoombox;
import lg.Function1;
import lg.Function2;
import mg.Intrinsics;
import mg.Lambda;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success branch for the Zoombox lookup: builds the customer from the response JSON.
 */
public final class CustomerZoomboxParser extends Lambda implements Function1 {
    public final Function2<CustomerCRMZoombox, String, Unit> $callback;

    public CustomerZoomboxParser(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object obj) {
        z7.a apiResponse = (z7.a) obj;
        Intrinsics.f(apiResponse, "it");
        try {
            // Dead branch that only makes JSONException legal to catch here.
            if (false) {
                throw (JSONException) null;
            }
            JSONObject json = apiResponse.b();
            Function2<CustomerCRMZoombox, String, Unit> function2 = this.$callback;
            CustomerCRMZoombox.Companion.getClass();
            function2.invoke(CustomerCRMZoombox.Companion.fromJson(json), null);
        } catch (JSONException e) {
            throw new ag.h_2();
        }
        return Unit.INSTANCE;
    }
}
