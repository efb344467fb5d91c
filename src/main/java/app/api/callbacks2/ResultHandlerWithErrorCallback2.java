/*
 * Sends a request, response and result call to a String callback supplied as an
 * OperatingTimeCheckHandler. The third argument is cast to a Result and given to
 * ResultCallbacks.onSuccess with EmptyStringHandler and to ResultCallbacks.onFailure with
 * ErrorMessageHandlerAlt.
 */
package app.api.callbacks2;

import app.orders.ui.OperatingTimeCheckHandler;
import app.util.ResultCallbacks;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ResultHandlerWithErrorCallback2 extends Lambda implements Function3 {
    public final Function1<String, Unit> onError;

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result apiResult = (Result) result;
        Function1<String, Unit> callback = onError;
        // Both handlers are created anew on each call to invoke and hold only the callback
        // reference.
        ResultCallbacks.onSuccess(apiResult, new EmptyStringHandler(callback));
        ResultCallbacks.onFailure(apiResult, new ErrorMessageHandlerAlt(callback));
        return Unit.INSTANCE;
    }

    public ResultHandlerWithErrorCallback2(OperatingTimeCheckHandler onError) {
        super(3);
        this.onError = onError;
    }
}
