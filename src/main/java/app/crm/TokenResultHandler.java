package app.crm;

import app.crm3.UpdatePasswordCallback;
import app.util.ListUtils;

/**
 * Adapts a three-argument request callback into a String callback. The request and response are
 * checked for null but otherwise unused; only the result decides what the callback receives.
 */
public final class TokenResultHandler extends mg.Lambda implements lg.Function3 {
    public final lg.Function1<String, ag.Unit> $callback;

    public TokenResultHandler(UpdatePasswordCallback function1) {
        super(3);
        this.$callback = function1;
    }

    @Override // lg.Function3
    public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
        v7.Request request = (v7.Request) apiRequest;
        v7.Response response = (v7.Response) httpResponse;
        c8.Result result = (c8.Result) apiResult;
        mg.Intrinsics.f(request, "<anonymous parameter 0>");
        mg.Intrinsics.f(response, "<anonymous parameter 1>");
        mg.Intrinsics.f(result, "result");
        lg.Function1<String, ag.Unit> function1 = this.$callback;
        StringResultFailureHandler errorHandler = new StringResultFailureHandler(function1);
        // Failure is handled before success. Only one of the two handlers should act for a given
        // result.
        ListUtils.onFailure(result, errorHandler);
        StringResultSuccessHandler successHandler = new StringResultSuccessHandler(function1);
        ListUtils.onSuccess(result, successHandler);
        return ag.Unit.a;
    }
}
