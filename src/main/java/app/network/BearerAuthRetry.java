/*
 * Callback handed to AuthApi.refreshAccessToken by ErrorDialogHandler after a 401: it receives the
 * two token strings and resends the saved request with the new access token. The resend goes
 * through responseJson rather than bearerTokenRefreshResponseJSON, so a second failure does not
 * pass through ErrorDialogHandler or start another refresh.
 */
package app.network;

import app.support.JsonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;

public final class BearerAuthRetry extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> $handler;
    public final Request $request;

    public BearerAuthRetry(Request apiRequest, Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler) {
        super(2);
        this.$request = apiRequest;
        this.$handler = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) handler;
    }

    @Override
    public Unit invoke(String token, String refreshToken) {
        retryWithToken(token, refreshToken);
        return Unit.INSTANCE;
    }

    /**
     * With + concatenation, a null token yields the header value "Bearer null" instead of
     * throwing.
     */
    public final void retryWithToken(String token, String refreshToken) {
        // Sets the Authorization header; the refresh token is not used here.
        RequestHandlersKt.responseJson(this.$request.header("Authorization", "Bearer " + token), this.$handler);
    }
}
