package app.network;

import android.util.Log;

import app.http.ApiException;
import app.http.ApiRequest;
import app.http.HttpResponse;
import app.idling.IdlingResourceCounter;
import app.response.ApiResponse;
import app.result.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Error handler that logs the failed body, runs the caller's block, then releases one
 * idling-resource count for this request.
 */
public final class IdlingDecrementAction extends Lambda implements Function1 {
    public final Function3<ApiRequest, HttpResponse, ApiResult<ApiResponse, ? extends ApiException>, Unit> $block;
    public final ApiResult<ApiResponse, ApiException> $continuation;
    public final HttpResponse $context;
    public final ApiRequest $request;

    public IdlingDecrementAction(Function3<? super ApiRequest, ? super HttpResponse, ? super ApiResult<ApiResponse, ? extends ApiException>, Unit> function3, ApiRequest apiRequest, HttpResponse httpResponse, ApiResult<ApiResponse, ? extends ApiException> apiResult) {
        super(1);
        this.$block = (Function3<ApiRequest, HttpResponse, ApiResult<ApiResponse, ? extends ApiException>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (ApiResult<ApiResponse, ApiException>) apiResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiException apiException = (ApiException) obj;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // The log runs on the IO dispatcher in the global scope, so reading the error body never
        // blocks this thread and is not tied to any lifecycle.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new IdlingResourceJsonCrashLogger(apiException, null));
        // The block runs before the decrement, so a test waiting on idleness sees the callback's
        // effects.
        this.$block.invoke(this.$request, this.$context, this.$continuation);
        // Must run exactly once per handled failure; skipping it leaves the counter above zero and
        // tests waiting for idle never proceed.
        IdlingResourceCounter.decrement();
        Log.d("IDLING_RESOURCES", "Decremented for: " + this.$request.getPath());
        return Unit.INSTANCE;
    }
}
