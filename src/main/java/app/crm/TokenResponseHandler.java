/*
 * Success handler for a token request. It reads refresh_token and access_token from the JSON body
 * and stores them under REFRESH_ACCESS_TOKEN_V2 and CURRENT_ACCESS_TOKEN_V2 in the database from
 * the service locator. It then passes the access token, with a null second argument, to the
 * two-String callback. TokenClearer is the counterpart that empties the refresh token on failure.
 */
package app.crm;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.CoreApplication;
import com.github.kittinunf.fuel.json.FuelJson;

public final class TokenResponseHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<String, String, Unit> callback;

    public TokenResponseHandler(Function2<? super String, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<String, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(FuelJson apiResponse) {
        try {
            Intrinsics.checkNotNullParameter(apiResponse, "it");
            JSONObject json = apiResponse.obj();
            // JSONObject.getString throws JSONException when a key is missing. Both lookups happen
            // before any write, so if either key is missing nothing is stored and the callback is
            // not called.
            String refreshToken = json.getString("refresh_token");
            String currentAccessToken = json.getString("access_token");
            String str = CoreApplication.logTag;
            CoreApplication.ServiceLocator.getDatabase().writeString("REFRESH_ACCESS_TOKEN_V2", refreshToken);
            CoreApplication.ServiceLocator.getDatabase().writeString("CURRENT_ACCESS_TOKEN_V2", currentAccessToken);
            // Called only after both writes, so the stored tokens already match the value handed
            // to the callback.
            this.callback.invoke(currentAccessToken, null);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked exceptions such as JSONException leave here as they are, without being
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    // passes checked exceptions on unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
