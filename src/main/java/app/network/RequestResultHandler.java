/*
 * Generic-body counterpart of AuthenticatedRequestHandler: a three-argument callback for a request
 * decoded by a ResponseDeserializable. handleResult registers IdlingRetryAction for the value and
 * UnauthorizedRetryHandler for the error. The failure side also gets the request and converter
 * captured at construction, so after a 401 and a client-token fetch the request can be resent and
 * decoded the same way. A 503 or any other status is dealt with there without a resend.
 */
package app.network;

import app.util.ListUtils;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

public final class RequestResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> {
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> $handler;
    public final Request $this_handleRequestWithResult;
    public final ResponseDeserializable<Object> $this_handleRequestWithResult$inlined;

    /**
     * handler is assigned from a raw Function3 without a cast, so nothing checks at construction
     * that it accepts Result<Object, ? extends FuelError>.
     */
    public RequestResultHandler(Request apiRequest, ResponseDeserializable responseConverter, Function3 handler) {
        super(3);
        this.$handler = handler;
        this.$this_handleRequestWithResult = apiRequest;
        this.$this_handleRequestWithResult$inlined = responseConverter;
    }

    @Override
    public Unit invoke(Request apiRequest, Response httpResponse, Result<Object, ? extends FuelError> apiResult) {
        handleResult(apiRequest, httpResponse, apiResult);
        return Unit.INSTANCE;
    }

    public final void handleResult(Request request, Response response, Result<Object, ? extends FuelError> apiResult) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ListUtils.onSuccess(apiResult, new IdlingRetryAction(this.$handler, request, response, apiResult));
        ListUtils.onFailure(apiResult, new UnauthorizedRetryHandler(this.$handler, request, response, apiResult, this.$this_handleRequestWithResult, this.$this_handleRequestWithResult$inlined));
    }
}
