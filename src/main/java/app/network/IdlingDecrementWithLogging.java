package app.network;

import android.util.Log;

import app.http.ApiException;
import app.http.ApiRequest;
import app.http.HttpResponse;
import app.idling.IdlingResourceCounter;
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
 * Error handler that logs the body in the background, runs the caller's block, then releases one
 * idling-resource count.
 */
public final class IdlingDecrementWithLogging extends Lambda implements Function1 {
    public final Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>, Unit> $block;
    public final ApiResult<Object, ApiException> $continuation;
    public final HttpResponse $context;
    public final ApiRequest $request;

    public IdlingDecrementWithLogging(Function3<? super ApiRequest, ? super HttpResponse, ? super ApiResult<Object, ? extends ApiException>, Unit> function3, ApiRequest apiRequest, HttpResponse httpResponse, ApiResult<Object, ? extends ApiException> apiResult) {
        super(1);
        this.$block = (Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (ApiResult<Object, ApiException>) apiResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ApiException) obj, "it");
        // Logging is launched asynchronously on IO and does not delay the block or the decrement.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CrashlyticsLogCoroutine((ApiException) obj, null));
        this.$block.invoke(this.$request, this.$context, this.$continuation);
        // Exactly one decrement per handled error keeps the idling counter balanced.
        IdlingResourceCounter.decrement();
        Log.d("IDLING_RESOURCES", "Decremented for: " + this.$request.getPath());
        return Unit.INSTANCE;
    }
}
