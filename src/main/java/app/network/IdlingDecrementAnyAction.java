/*
 * One-argument callback that forwards a stored request, response and result to a captured block,
 * then decrements IdlingResourceCounter and logs the request path. Its argument is checked only
 * for null, so any value type can be passed.
 */
package app.network;

import android.util.Log;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import app.idling.IdlingResourceCounter;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdlingDecrementAnyAction extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> $block;
    public final Result<Object, FuelError> $continuation;
    public final Response $context;
    public final Request $request;

    public IdlingDecrementAnyAction(Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> function3, Request apiRequest, Response httpResponse, Result<Object, ? extends FuelError> apiResult) {
        super(1);
        this.$block = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (Result<Object, FuelError>) apiResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        this.$block.invoke(this.$request, this.$context, this.$continuation);
        // The block runs first and the decrement second, so the counter falls only after the
        // block's work is done.
        IdlingResourceCounter.decrement();
        // java.net.URL.getPath leaves out the host and the query string, so requests that differ
        // only in their query log the same line.
        Log.d("IDLING_RESOURCES", "Decremented for: " + this.$request.getUrl().getPath());
        return Unit.INSTANCE;
    }
}
