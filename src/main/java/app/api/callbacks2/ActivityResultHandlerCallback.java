/*
 * Adapts a request, response and result call into calls on one String callback. invoke casts the
 * third argument to a Result and hands it to ResultCallbacks twice, each time with a handler that
 * wraps the same onError function.
 */
package app.api.callbacks2;

import app.util.ResultCallbacks;
import com.caltanor.core.activities.CardDeleteCallback;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultHandlerCallback extends Lambda implements Function3 {
    public final Function1<String, Unit> onError;

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result apiResult = (Result) result;
        Function1<String, Unit> callback = onError;
        ResultCallbacks.onSuccess(apiResult, new NullStringErrorCallback(callback));
        // NullStringErrorCallback, the handler registered through onSuccess, passes null to the
        // callback. ErrorMessageCallback2, the handler registered through onFailure, passes the
        // error's localized message.
        ResultCallbacks.onFailure(apiResult, new ErrorMessageCallback2(callback));
        return Unit.INSTANCE;
    }

    public ActivityResultHandlerCallback(CardDeleteCallback onError) {
        super(3);
        this.onError = onError;
    }
}
