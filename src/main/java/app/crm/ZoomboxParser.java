/*
 * Success handler that builds a CustomerCRMZoombox from the JSON body with
 * CustomerCRMZoombox.Companion.fromJson. It passes the result to the two-argument callback with a
 * null second argument. ZoomboxResultHandler pairs it with ZoomboxErrorHandler, which fills the
 * second argument with a status code instead.
 */
package app.crm;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.json.FuelJson;

public final class ZoomboxParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    public ZoomboxParser(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(FuelJson apiResponse) {
        CustomerCRMZoombox zoombox;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        try {
            // JSONException can escape undeclared; this keeps the handler below legal
            if (false) {
                throw (JSONException) null;
            }
            JSONObject json = apiResponse.obj();
            CustomerCRMZoombox.Companion.getClass();
            zoombox = CustomerCRMZoombox.Companion.fromJson(json);
            // The null second argument tells this success path apart from the error handler's
            // (null, status) call.
            this.callback.invoke(zoombox, null);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // A JSONException from obj or fromJson comes out as NoWhenBranchMatchedException with
            // no cause attached, and the callback is not invoked.
            throw new NoWhenBranchMatchedException();
        }
    }
}
