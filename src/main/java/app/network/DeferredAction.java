/*
 * No-argument callback that replays a stored request, response and result into a captured
 * three-argument block. ResponseHandlerAction hands it to ReauthorizeDialog so that the original
 * failure is delivered only when the holder invokes it.
 */
package app.network;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DeferredAction extends Lambda implements Function0 {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> $block;
    public final Result<byte[], FuelError> $continuation;
    public final Response $context;
    public final Request $request;

    public DeferredAction(Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> function3, Request apiRequest, Response httpResponse, Result<byte[], ? extends FuelError> apiResult) {
        super(0);
        this.$block = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (Result<byte[], FuelError>) apiResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is recomputed here: the block receives exactly the three values captured by the
        // constructor, however long after the failure this runs.
        this.$block.invoke(this.$request, this.$context, this.$continuation);
        return Unit.INSTANCE;
    }
}
