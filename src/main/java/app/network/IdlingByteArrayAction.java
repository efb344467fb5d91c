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
 * Handler for raw byte-array results that only forwards to the caller's block; unlike the idling
 * variants it does not decrement the counter.
 */
public final class IdlingByteArrayAction extends Lambda implements Function1 {
    public final Function3<ApiRequest, HttpResponse, ApiResult<byte[], ? extends ApiException>, Unit> $block;
    public final ApiResult<byte[], ApiException> $continuation;
    public final HttpResponse $context;
    public final ApiRequest $request;

    public IdlingByteArrayAction(Function3<? super ApiRequest, ? super HttpResponse, ? super ApiResult<byte[], ? extends ApiException>, Unit> function3, ApiRequest apiRequest, HttpResponse httpResponse, ApiResult<byte[], ? extends ApiException> apiResult) {
        super(1);
        this.$block = (Function3<ApiRequest, HttpResponse, ApiResult<byte[], ? extends ApiException>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (ApiResult<byte[], ApiException>) apiResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null byte array; other types fail the cast first.
        Intrinsics.checkNotNullParameter((byte[]) obj, "it");
        this.$block.invoke(this.$request, this.$context, this.$continuation);
        return Unit.INSTANCE;
    }
}
