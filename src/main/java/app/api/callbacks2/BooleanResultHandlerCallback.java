/*
 * Turns a request, response and result call into a Boolean report. invoke casts the third argument
 * to a Result and registers a success handler and a failure handler on it through ResultCallbacks,
 * both built around the same onResult function.
 */
package app.api.callbacks2;

import app.orders.callbacks.CancelOrderResultHandler;
import app.util.ResultCallbacks;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BooleanResultHandlerCallback extends Lambda implements Function3 {
    public final Function1<Boolean, Unit> onResult;

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result apiResult = (Result) result;
        Function1<Boolean, Unit> callback = onResult;
        ResultCallbacks.onSuccess(apiResult, new SuccessTrueHandler(callback));
        // FalseOnErrorCallback ignores the error it receives and always reports false.
        ResultCallbacks.onFailure(apiResult, new FalseOnErrorCallback(callback));
        return Unit.INSTANCE;
    }

    public BooleanResultHandlerCallback(CancelOrderResultHandler onResult) {
        super(3);
        this.onResult = onResult;
    }
}
