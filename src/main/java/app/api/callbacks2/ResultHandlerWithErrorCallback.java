/*
 * Sends a request, response and result call to a String callback supplied as an
 * InviteResultCallback. The third argument is cast to a Result and given to
 * ResultCallbacks.onSuccess with EmptyResultHandler and to ResultCallbacks.onFailure with
 * ErrorMessageHandler3, both wrapping onError.
 */
package app.api.callbacks2;

import app.callbacks.InviteResultCallback;
import app.util.ResultCallbacks;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ResultHandlerWithErrorCallback extends Lambda implements Function3 {
    public final Function1<String, Unit> onError;

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result apiResult = (Result) result;
        Function1<String, Unit> callback = onError;
        ResultCallbacks.onSuccess(apiResult, new EmptyResultHandler(callback));
        ResultCallbacks.onFailure(apiResult, new ErrorMessageHandler3(callback));
        return Unit.INSTANCE;
    }

    public ResultHandlerWithErrorCallback(InviteResultCallback onError) {
        super(3);
        this.onError = onError;
    }
}
