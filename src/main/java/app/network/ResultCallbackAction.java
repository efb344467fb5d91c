/*
 * No-argument action that replays a stored outcome. It keeps the request, response and failed
 * Result captured by ErrorDialogHandler and, when invoked, hands them unchanged to the caller's
 * handler. ErrorDialogHandler gives it to ErrorDialog next to RetryDialogAction, so taking this
 * action returns the stored error to the caller instead of resending.
 */
package app.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;

public final class ResultCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> $handler;
    public final Request $request;
    public final Response $response;
    public final Result<FuelJson, FuelError> $result;

    public ResultCallbackAction(Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler, Request apiRequest, Response httpResponse, Result<FuelJson, ? extends FuelError> apiResult) {
        super(0);
        this.$handler = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) handler;
        this.$request = apiRequest;
        this.$response = httpResponse;
        this.$result = (Result<FuelJson, FuelError>) apiResult;
    }

    @Override
    public Unit invoke() {
        forward();
        return Unit.INSTANCE;
    }

    /**
     * Each invocation calls the handler again with the same triple; nothing here stops the handler
     * from running more than once.
     */
    public final void forward() {
        this.$handler.invoke(this.$request, this.$response, this.$result);
    }
}
