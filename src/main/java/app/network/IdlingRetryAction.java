/*
 * One-argument callback that drops its argument after a null check and passes the stored request,
 * response and result to the captured block. It changes no counter and launches no logging.
 */
package app.network;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdlingRetryAction extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> $block;
    public final Result<Object, FuelError> $continuation;
    public final Response $context;
    public final Request $request;

    public IdlingRetryAction(Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> function3, Request apiRequest, Response httpResponse, Result<Object, ? extends FuelError> apiResult) {
        super(1);
        this.$block = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (Result<Object, FuelError>) apiResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any non-null value is accepted; the block always gets the values captured at
        // construction, never this argument.
        Intrinsics.checkNotNullParameter(obj, "it");
        this.$block.invoke(this.$request, this.$context, this.$continuation);
        return Unit.INSTANCE;
    }
}
