/*
 * Success callback used by AuthenticatedRequestHandler: when the JSON result succeeds, it hands
 * the caller's handler the request, response and whole Result captured at construction.
 */
package app.network;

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

public final class ErrorForwarder extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> $handler;
    public final Request $request;
    public final Response $response;
    public final Result<FuelJson, FuelError> $result;

    /**
     * The Result is stored as given; the cast only narrows its generic type and does not check the
     * error type at runtime.
     */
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
     * The parsed FuelJson is only null-checked. The handler receives the stored Result instead, so
     * success and failure both reach it in the same request, response and result shape.
     */
    public final void forward(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$handler.invoke(this.$request, this.$response, this.$result);
    }
}
