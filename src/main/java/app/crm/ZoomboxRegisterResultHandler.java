package app.crm;

import android.util.Log;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import org.json.JSONException;
import org.json.JSONObject;

import ag.h_2;
import ag.Unit;
import lg.Function1;
import lg.Function2;
import mg.Lambda;
import mg.Intrinsics;

/**
 * Parses the register-form options with Gson and always calls back with a null error.
 */
public final class ZoomboxRegisterResultHandler extends Lambda implements Function1<z7.a, Unit> {
    public final Function2<ZoomboxRegisterFormOptions, String, Unit> callback;

    public ZoomboxRegisterResultHandler(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<ZoomboxRegisterFormOptions, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(final z7.a apiResponse) {
        Intrinsics.f(apiResponse, "it");
        try {
            // JSONException can escape undeclared; this keeps the handler below legal
            if (false) {
                throw (JSONException) null;
            }
            JSONObject zoomboxJson = apiResponse.b();
            ZoomboxRegisterFormOptions.Companion.getClass();
            ZoomboxRegisterFormOptions options;
            try {
                // On a stack overflow during parsing the options are null and the error is still
                // null. The failure then looks like an empty success.
                options = (ZoomboxRegisterFormOptions) new com.google.gson.d().a()
                        .c(ZoomboxRegisterFormOptions.class, zoomboxJson.toString());
            } catch (StackOverflowError e) {
                String str = "ZoomboxRegister";
                Log.e(str, e.toString());
                options = null;
            }
            this.callback.invoke(options, null);
            return Unit.a;
        } catch (JSONException e) {
            // JSON failures are replaced by a fresh exception, so the original message is lost.
            throw new h_2();
        }
    }
}
