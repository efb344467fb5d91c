package app.api.callbacks;

import ag.Unit;
import kb.ListUtils;
import lg.Function1;
import lg.Function3;
import mg.Intrinsics;
import mg.Lambda;
import v7.ApiRequest;
import v7.HttpResponse;
import c8.ApiResult;

/**
 * Like StringErrorHandler, but uses ResetStringHandler on success and ErrorMessageCallback on
 * failure, which forwards the exception's localized message.
 */
public final class StringResultCallback extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    public StringResultCallback(MessageCallback messageCallback) {
        super(3);
        this.$callback = messageCallback;
    }

    @Override // lg.Function3
    public final Object invoke(Object request, Object response, Object result) {
        Function1<String, Unit> function1;
        ApiRequest apiRequest = (ApiRequest) request;
        HttpResponse httpResponse = (HttpResponse) response;
        ApiResult apiResult = (ApiResult) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ListUtils.onSuccess(apiResult, new ResetStringHandler(this.$callback));
        function1 = this.$callback;
        // On failure the callback receives the exception message, which may be null.
        ListUtils.onFailure(apiResult, new ErrorMessageCallback(function1));
        return Unit.INSTANCE;
    }
}
