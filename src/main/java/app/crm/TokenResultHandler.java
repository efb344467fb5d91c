/*
 * Routes a Fuel request's outcome to a one-string callback. Failures go through
 * ErrorMessageCallback and successes through StringErrorHandler, both wrapping the same
 * UpdatePasswordCallback. Only the result is read; the request and response are only null-checked.
 */
package app.crm;

import app.crm3.UpdatePasswordCallback;
import app.util.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenResultHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    /**
     * Accepts only an UpdatePasswordCallback and stores it as a plain one-argument function.
     */
    public TokenResultHandler(UpdatePasswordCallback function1) {
        super(3);
        this.$callback = function1;
    }

    @Override // lg.Function3
    public final Object invoke(Object apiRequest, Object httpResponse, Object apiResult) {
        Request request = (Request) apiRequest;
        Response response = (Response) httpResponse;
        Result result = (Result) apiResult;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function1<String, Unit> function1 = this.$callback;
        ErrorMessageCallback errorHandler = new ErrorMessageCallback(function1);
        // Registers the failure handler before the success handler, the same order as CrmClient's
        // callbacks and the reverse of MerconnectPayApi.addCard.
        ListUtils.onFailure(result, errorHandler);
        StringErrorHandler successHandler = new StringErrorHandler(function1);
        ListUtils.onSuccess(result, successHandler);
        return Unit.INSTANCE;
    }
}
