/*
 * Failure callback for JSON requests. It launches IdlingResourceJsonCrashLogger with the error on
 * the IO dispatcher, then forwards the stored request, response and result to the captured block.
 * After that it decrements IdlingResourceCounter and logs the request path under the
 * IDLING_RESOURCES tag.
 */
package app.network;

import android.util.Log;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import app.idling.IdlingResourceCounter;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class IdlingDecrementAction extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> $block;
    /**
     * The block receives this stored result, not the error passed to invoke.
     */
    public final Result<FuelJson, FuelError> $continuation;
    public final Response $context;
    public final Request $request;

    public IdlingDecrementAction(Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> function3, Request apiRequest, Response httpResponse, Result<FuelJson, ? extends FuelError> apiResult) {
        super(1);
        this.$block = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (Result<FuelJson, FuelError>) apiResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // The logger is launched in GlobalScope and not awaited, so it may finish after the block
        // and after the decrement.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new IdlingResourceJsonCrashLogger(apiException, null));
        this.$block.invoke(this.$request, this.$context, this.$continuation);
        // The decrement comes after the block, so the counter drops only once the block has
        // returned.
        IdlingResourceCounter.decrement();
        Log.d("IDLING_RESOURCES", "Decremented for: " + this.$request.getUrl().getPath());
        return Unit.INSTANCE;
    }
}
