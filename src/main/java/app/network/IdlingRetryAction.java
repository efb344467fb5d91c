package app.network;

import app.http.ApiException;
import app.http.ApiRequest;
import app.http.HttpResponse;
import app.result.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards any non-null result to the caller's block, with no idling decrement and no logging.
 */
public final class IdlingRetryAction extends Lambda implements Function1 {
    public final Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>, Unit> $block;
    public final ApiResult<Object, ApiException> $continuation;
    public final HttpResponse $context;
    public final ApiRequest $request;

    public IdlingRetryAction(Function3<? super ApiRequest, ? super HttpResponse, ? super ApiResult<Object, ? extends ApiException>, Unit> function3, ApiRequest apiRequest, HttpResponse httpResponse, ApiResult<Object, ? extends ApiException> apiResult) {
        super(1);
        this.$block = (Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (ApiResult<Object, ApiException>) apiResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be non-null, whatever its type.
        Intrinsics.checkNotNullParameter(obj, "it");
        this.$block.invoke(this.$request, this.$context, this.$continuation);
        return Unit.INSTANCE;
    }
}
