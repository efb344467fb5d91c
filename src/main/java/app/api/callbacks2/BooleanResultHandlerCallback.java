package app.api.callbacks2;

import app.orders.callbacks.CancelOrderResultHandler;
import app.util.ResultCallbacks;

/**
 * Adapts a result to a boolean callback. Success reports true and failure reports false, and the
 * error's detail is dropped.
 */
public final class BooleanResultHandlerCallback extends mg.k_2 implements lg.q_2 {
    public final lg.l_2<Boolean, ag.q_2> onResult;

    @Override
    public final Object t(Object request, Object response, Object result) {
        c8.a apiResult = (c8.a) result;
        lg.l_2<Boolean, ag.q_2> callback = onResult;
        ResultCallbacks.onSuccess(apiResult, new SuccessTrueHandler(callback));
        // Because of this handler, failures give no message to the boolean callback.
        ResultCallbacks.onFailure(apiResult, new FalseOnErrorCallback(callback));
        return ag.q_2.a;
    }

    public BooleanResultHandlerCallback(CancelOrderResultHandler onResult) {
        super(3);
        this.onResult = onResult;
    }
}
