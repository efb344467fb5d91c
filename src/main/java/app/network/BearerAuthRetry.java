package app.network;

import app.json.JsonUtils;

import lg.Function2;
import lg.Function3;
import mg.Lambda;
import ag.Unit;
import c8.Result;
import v7.FuelError;
import v7.Request;
import v7.Response;
import z7.FuelJson;

/**
 * Refresh callback for ErrorDialogHandler: resends the request with the token passed to this
 * callback.
 */
public final class BearerAuthRetry extends Lambda implements Function2<String, String, Unit> {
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

    public final void retryWithToken(String token, String refreshToken) {
        // d(value, name) sets the header; the refresh token is not used here.
        RequestHandlersKt.responseJson(this.$request.d(JsonUtils.concat("Bearer ", token), "Authorization"), this.$handler);
    }
}
