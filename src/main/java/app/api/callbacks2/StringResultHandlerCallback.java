/*
 * Sends a request, response and result call to one String callback taken as a
 * ListLeaveDialogCallback. The third argument is cast to a Result, and ResultCallbacks receives
 * NullStringResponseCallback, which sends null, and ErrorMessageCallback3, which sends the error's
 * localized message.
 */
package app.api.callbacks2;

import app.callbacks.ListLeaveDialogCallback;
import app.util.ResultCallbacks;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class StringResultHandlerCallback extends Lambda implements Function3 {
    public final Function1<String, Unit> onError;

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result apiResult = (Result) result;
        Function1<String, Unit> callback = onError;
        ResultCallbacks.onSuccess(apiResult, new NullStringResponseCallback(callback));
        ResultCallbacks.onFailure(apiResult, new ErrorMessageCallback3(callback));
        return Unit.INSTANCE;
    }

    public StringResultHandlerCallback(ListLeaveDialogCallback onError) {
        super(3);
        this.onError = onError;
    }
}
