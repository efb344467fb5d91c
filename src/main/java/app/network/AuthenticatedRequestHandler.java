/*
 * Wraps a caller's three-argument response handler so that a 401 leads to a client-token fetch and
 * a resend. Fuel calls invoke with request, response and result. handleResult gives the JSON value
 * to ErrorForwarder and the error to UnauthorizedRefreshHandler. Any status other than 401 sends
 * the received triple back to $handler unchanged; a 401 has TokenRefreshAndRetry resend
 * $this_handleRequestWithResult through plain responseJson.
 */
package app.network;

import app.api.callbacks.BrandCrmResponseHandler2;
import app.util.ListUtils;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;

public final class AuthenticatedRequestHandler extends Lambda<Unit> implements Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> {
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> $handler;
    public final Request $this_handleRequestWithResult;

    /**
     * responseHandler must implement Function3, or the cast throws ClassCastException here; its
     * type arguments are not checked at runtime.
     */
    public AuthenticatedRequestHandler(Request apiRequest, BrandCrmResponseHandler2 responseHandler) {
        super(3);
        this.$handler = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) responseHandler;
        this.$this_handleRequestWithResult = apiRequest;
    }

    @Override
    public Unit invoke(Request apiRequest, Response httpResponse, Result<FuelJson, ? extends FuelError> apiResult) {
        handleResult(apiRequest, httpResponse, apiResult);
        return Unit.INSTANCE;
    }

    /**
     * The success path forwards the request Fuel passed in, while the 401 path resends the request
     * captured at construction, so the two can differ.
     */
    public final void handleResult(Request request, Response response, Result<FuelJson, ? extends FuelError> result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");
        ListUtils.onSuccess(result, new ErrorForwarder(this.$handler, request, response, result));
        ListUtils.onFailure(result, new UnauthorizedRefreshHandler(this.$handler, request, response, result, this.$this_handleRequestWithResult));
    }
}
