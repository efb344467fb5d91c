package app.network;

import app.http.ApiException;
import app.http.ApiRequest;
import app.http.HttpResponse;
import app.result.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the caller's block with the original failed result, used when reauthorization is declined.
 */
public final class DeferredAction extends Lambda implements Function0 {
    public final Function3<ApiRequest, HttpResponse, ApiResult<byte[], ? extends ApiException>, Unit> $block;
    public final ApiResult<byte[], ApiException> $continuation;
    public final HttpResponse $context;
    public final ApiRequest $request;

    public DeferredAction(Function3<? super ApiRequest, ? super HttpResponse, ? super ApiResult<byte[], ? extends ApiException>, Unit> function3, ApiRequest apiRequest, HttpResponse httpResponse, ApiResult<byte[], ? extends ApiException> apiResult) {
        super(0);
        this.$block = (Function3<ApiRequest, HttpResponse, ApiResult<byte[], ? extends ApiException>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (ApiResult<byte[], ApiException>) apiResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The same request, response and result are passed, so the caller sees the original
        // failure.
        this.$block.invoke(this.$request, this.$context, this.$continuation);
        return Unit.INSTANCE;
    }
}
