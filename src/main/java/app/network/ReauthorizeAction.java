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
 * Retries a raw request unchanged, used when the user accepts reauthorization.
 */
public final class ReauthorizeAction extends Lambda implements Function0 {
    public final Function3<ApiRequest, HttpResponse, ApiResult<byte[], ? extends ApiException>, Unit> $callback;
    public final ApiRequest $request;

    public ReauthorizeAction(ApiRequest apiRequest, Function3<? super ApiRequest, ? super HttpResponse, ? super ApiResult<byte[], ? extends ApiException>, Unit> function3) {
        super(0);
        this.$request = apiRequest;
        this.$callback = (Function3<ApiRequest, HttpResponse, ApiResult<byte[], ? extends ApiException>, Unit>) function3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The request goes through the normal raw handler, so its failures are handled the same
        // way again.
        RequestHandlersKt.handleRawRequest(this.$request, this.$callback);
        return Unit.INSTANCE;
    }
}
