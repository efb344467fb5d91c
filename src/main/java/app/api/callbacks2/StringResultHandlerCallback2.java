/*
 * Sends a request, response and result call to one String callback. The third argument is cast to
 * a Result, and ResultCallbacks receives NullStringResponseCallback2, which sends null, and
 * ErrorMessageCallback4, which sends the error's localized message.
 */
package app.api.callbacks2;

import app.util.ResultCallbacks;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class StringResultHandlerCallback2 extends Lambda implements Function3 {
    public final Function1<String, Unit> onError;

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result apiResult = (Result) result;
        Function1<String, Unit> callback = onError;
        ResultCallbacks.onSuccess(apiResult, new NullStringResponseCallback2(callback));
        ResultCallbacks.onFailure(apiResult, new ErrorMessageCallback4(callback));
        return Unit.INSTANCE;
    }

    public StringResultHandlerCallback2(Function1<? super String, Unit> onError) {
        super(3);
        // Any Function1 that accepts a String can be passed here, unlike the similar handlers,
        // whose constructors require one specific callback type.
        this.onError = (Function1<String, Unit>) onError;
    }
}
