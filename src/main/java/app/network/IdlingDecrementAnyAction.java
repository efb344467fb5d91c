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

/**
 * Handler that runs the caller's block and then releases one idling-resource count for this
 * request, with no logging of the failure.
 */
public final class IdlingDecrementAnyAction extends Lambda implements Function1 {
    public final Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>, Unit> $block;
    public final ApiResult<Object, ApiException> $continuation;
    public final HttpResponse $context;
    public final ApiRequest $request;

    public IdlingDecrementAnyAction(Function3<? super ApiRequest, ? super HttpResponse, ? super ApiResult<Object, ? extends ApiException>, Unit> function3, ApiRequest apiRequest, HttpResponse httpResponse, ApiResult<Object, ? extends ApiException> apiResult) {
        super(1);
        this.$block = (Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (ApiResult<Object, ApiException>) apiResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // The block runs first so its effects are visible before idleness is reported.
        this.$block.invoke(this.$request, this.$context, this.$continuation);
        // Each handled call must decrement once, or idle waits never finish.
        IdlingResourceCounter.decrement();
        Log.d("IDLING_RESOURCES", "Decremented for: " + this.$request.getPath());
        return Unit.INSTANCE;
    }
}
