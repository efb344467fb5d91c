/*
 * Callback that UnauthorizedRefreshHandler passes to AuthApi.fetchClientToken after a 401. Once
 * the fetch reports back, it resends the saved request with an Authorization header built from the
 * access token in the app database. The resend uses responseJson, so a second 401 does not go
 * through UnauthorizedRefreshHandler or start another fetch.
 */
package app.network;

import com.caltanor.core.CoreApplication;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;

public final class TokenRefreshAndRetry extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> $handler;
    public final Request $request;

    public TokenRefreshAndRetry(Request apiRequest, Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler) {
        super(2);
        this.$request = apiRequest;
        this.$handler = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) handler;
    }

    @Override
    public Unit invoke(String accessToken, String refreshToken) {
        retryWithToken(accessToken, refreshToken);
        return Unit.INSTANCE;
    }

    /**
     * Reading the database here depends on fetchClientToken having stored the new token before it
     * calls back.
     */
    public final void retryWithToken(String accessToken, String refreshToken) {
        String tag = CoreApplication.TAG;
        // the stored token is used, not the callback's arguments
        RequestHandlersKt.responseJson(this.$request.header("Authorization", "Bearer ".concat(CoreApplication.ServiceLocator.getDatabase().getAccessToken(""))), this.$handler);
    }
}
