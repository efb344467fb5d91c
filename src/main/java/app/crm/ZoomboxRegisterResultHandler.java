/*
 * Success handler that maps the JSON body onto ZoomboxRegisterFormOptions with a new Gson instance
 * and hands the result to the callback with a null second argument. A StackOverflowError during
 * the Gson mapping is logged under the ZoomboxRegister tag and reported as null options, so the
 * callback still runs. A JSONException from reading the body comes out as
 * NoWhenBranchMatchedException, and the callback does not run.
 */
package app.crm;

import android.util.Log;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.json.FuelJson;
import com.google.gson.GsonBuilder;

public final class ZoomboxRegisterResultHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<ZoomboxRegisterFormOptions, String, Unit> callback;

    public ZoomboxRegisterResultHandler(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<ZoomboxRegisterFormOptions, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(final FuelJson apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        try {
            // JSONException can escape undeclared; this keeps the handler below legal
            if (false) {
                throw (JSONException) null;
            }
            JSONObject zoomboxJson = apiResponse.obj();
            ZoomboxRegisterFormOptions.Companion.getClass();
            ZoomboxRegisterFormOptions options;
            try {
                // Turns the org.json object back into text because Gson reads from a string. Gson
                // matches the JSON keys to the fields of the target class.
                options = (ZoomboxRegisterFormOptions) new GsonBuilder().create()
                        .fromJson(zoomboxJson.toString(), ZoomboxRegisterFormOptions.class);
            } catch (StackOverflowError e) {
                String str = "ZoomboxRegister";
                Log.e(str, e.toString());
                options = null;
            }
            // After a StackOverflowError, callers get (null, null), which differs from the error
            // handler's (null, message).
            this.callback.invoke(options, null);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw new NoWhenBranchMatchedException();
        }
    }
}
