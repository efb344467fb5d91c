package app.network;

import lg.Function1;
import lg.Function3;
import mg.Intrinsics;
import mg.Lambda;
import ag.Unit;
import c8.Result;
import v7.FuelError;
import v7.Request;
import v7.Response;
import z7.FuelJson;

/**
 * Despite its name, this is used on the success path in AuthenticatedRequestHandler; it forwards
 * the stored result unchanged.
 */
public final class ErrorForwarder extends Lambda implements Function1<FuelJson, Unit> {
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> $handler;
    public final Request $request;
    public final Response $response;
    public final Result<FuelJson, FuelError> $result;

    public ErrorForwarder(Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler, Request apiRequest, Response httpResponse, Result<FuelJson, ? extends FuelError> apiResult) {
        super(1);
        this.$handler = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) handler;
        this.$request = apiRequest;
        this.$response = httpResponse;
        this.$result = (Result<FuelJson, FuelError>) apiResult;
    }

    @Override
    public Unit invoke(FuelJson fuelJson) {
        forward(fuelJson);
        return Unit.INSTANCE;
    }

    /**
     * The argument is only null-checked; the handler receives the original request, response and
     * result as captured.
     */
    public final void forward(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$handler.invoke(this.$request, this.$response, this.$result);
    }
}
