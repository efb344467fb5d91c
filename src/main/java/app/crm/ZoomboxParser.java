package app.crm;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import org.json.JSONException;
import org.json.JSONObject;

import ag.h_2;
import ag.Unit;
import lg.Function1;
import lg.Function2;
import mg.Lambda;
import mg.Intrinsics;

/**
 * Builds the zoombox customer from JSON and calls back with a null error.
 */
public final class ZoomboxParser extends Lambda implements Function1<z7.a, Unit> {
    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    public ZoomboxParser(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(z7.a apiResponse) {
        CustomerCRMZoombox zoombox;
        Intrinsics.f(apiResponse, "it");
        try {
            // JSONException can escape undeclared; this keeps the handler below legal
            if (false) {
                throw (JSONException) null;
            }
            JSONObject json = apiResponse.b();
            CustomerCRMZoombox.Companion.getClass();
            zoombox = CustomerCRMZoombox.Companion.fromJson(json);
            this.callback.invoke(zoombox, null);
            return Unit.a;
        } catch (JSONException e) {
            // A JSON failure becomes a new exception without the original cause, and the callback
            // is not called.
            throw new h_2();
        }
    }
}
