/*
 * Failure callback for requests with deserialized results. It starts CrashlyticsLogCoroutine with
 * the error on the IO dispatcher, passes the stored request, response and result to the captured
 * block, then decrements IdlingResourceCounter and logs the request path.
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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class IdlingDecrementWithLogging extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> $block;
    public final Result<Object, FuelError> $continuation;
    public final Response $context;
    public final Request $request;

    public IdlingDecrementWithLogging(Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> function3, Request apiRequest, Response httpResponse, Result<Object, ? extends FuelError> apiResult) {
        super(1);
        this.$block = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (Result<Object, FuelError>) apiResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast to FuelError comes before the null check, so a non-FuelError argument fails
        // with a ClassCastException.
        Intrinsics.checkNotNullParameter((FuelError) obj, "it");
        // The launch is fire-and-forget, so neither the block nor the decrement waits for the
        // Crashlytics write.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CrashlyticsLogCoroutine((FuelError) obj, null));
        this.$block.invoke(this.$request, this.$context, this.$continuation);
        IdlingResourceCounter.decrement();
        Log.d("IDLING_RESOURCES", "Decremented for: " + this.$request.getUrl().getPath());
        return Unit.INSTANCE;
    }
}
