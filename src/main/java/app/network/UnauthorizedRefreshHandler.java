/*
 * Failure callback from AuthenticatedRequestHandler that sorts errors into 401 and everything
 * else. For a 401 it asks AuthApi.fetchClientToken for a token and lets TokenRefreshAndRetry
 * resend the captured request. Any other status, including 503 and -1, hands the received request,
 * response and failed Result straight to the caller's handler, with no maintenance screen and no
 * retry dialog.
 */
package app.network;

import app.crm.AuthApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;

public final class UnauthorizedRefreshHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Request $request;
    public final Response $response;
    public final Result<FuelJson, FuelError> $result;
    /**
     * The caller's handler: it is called directly for errors other than 401 and passed on to
     * TokenRefreshAndRetry for the resend.
     */
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> $this_runAuthenticatedRequestHandler;
    /**
     * The request to resend after a 401, captured when AuthenticatedRequestHandler was built
     * rather than taken from Fuel's callback.
     */
    public final Request $this_runAuthenticatedRequestHandler$inlined;

    public UnauthorizedRefreshHandler(Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler, Request apiRequest, Response httpResponse, Result<FuelJson, ? extends FuelError> apiResult, Request retryRequest) {
        super(1);
        this.$this_runAuthenticatedRequestHandler = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) handler;
        this.$request = apiRequest;
        this.$response = httpResponse;
        this.$result = (Result<FuelJson, FuelError>) apiResult;
        this.$this_runAuthenticatedRequestHandler$inlined = retryRequest;
    }

    @Override
    public Unit invoke(FuelError fuelError) {
        handleError(fuelError);
        return Unit.INSTANCE;
    }

    public final void handleError(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: a 500 response reaches the handler with the failed Result unchanged, whereas a
        // 401 starts a token fetch and the handler is not called from this path.
        if (it.getResponse().getStatusCode() != 401) {
            this.$this_runAuthenticatedRequestHandler.invoke(this.$request, this.$response, this.$result);
            return;
        }
        // 401: fetch a token, then retry the request
        String baseUrl = AuthApi.baseUrl;
        AuthApi.fetchClientToken(new TokenRefreshAndRetry(this.$this_runAuthenticatedRequestHandler$inlined, this.$this_runAuthenticatedRequestHandler));
    }
}
