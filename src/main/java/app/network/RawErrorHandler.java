/*
 * On failure it reads the HTTP status from the error. Any status but 401 falls back to the
 * inherited forwarding, while 401 starts a token refresh. When the refresh returns a new token,
 * retryRequest gets a new Bearer header and is sent again as a byte request to the same handler.
 */
package app.network;

import app.crm.AuthApi;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Failure branch of a bearer byte response: on 401 the access token is refreshed and the original
 * request is sent again with the new token; any other failure goes on to the caller's handler.
 */
public final class RawErrorHandler extends HandlerForwarder {
    public final Request retryRequest;

    public RawErrorHandler(Function3 handler, Request request, Response response, Result result, Request retryRequest) {
        super(handler, request, response, result);
        this.retryRequest = retryRequest;
    }

    @Override
    public Unit invoke(Object error) {
        // The invoke argument has to be a FuelError that carries a response, as the cast and the
        // call here require.
        if (((FuelError) error).getResponse().getStatusCode() != 401) {
            return super.invoke(error);
        }
        AuthApi.refreshAccessToken((token, refreshToken) -> {
            RequestHandlersKt.responseBytes(retryRequest.header("Authorization", "Bearer " + token), handler);
            return Unit.INSTANCE;
        });
        // Returns at once; the handler is reached later, from the refresh callback.
        return Unit.INSTANCE;
    }
}
