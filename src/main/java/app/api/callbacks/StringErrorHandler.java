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
 * Dispatches an ApiResult to a single-string callback, using ClearStringHandler for success and
 * StringFailureHandler for failure.
 */
public final class StringErrorHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    public StringErrorHandler(MessageCallback messageCallback) {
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
        // Both handlers receive the same MessageCallback, so one callback sees both outcomes.
        ListUtils.onSuccess(apiResult, new ClearStringHandler(this.$callback));
        function1 = this.$callback;
        ListUtils.onFailure(apiResult, new StringFailureHandler(function1));
        return Unit.INSTANCE;
    }
}
