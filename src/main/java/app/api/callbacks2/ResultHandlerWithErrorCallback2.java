package app.api.callbacks2;

import app.orders.ui.OperatingTimeCheckHandler;
import app.util.ResultCallbacks;

/**
 * The success and failure branches both report through the one string callback. The success branch
 * uses an empty-string handler.
 */
public final class ResultHandlerWithErrorCallback2 extends mg.k_2 implements lg.q_2 {
    public final lg.l_2<String, ag.q_2> onError;

    @Override
    public final Object t(Object request, Object response, Object result) {
        c8.a apiResult = (c8.a) result;
        lg.l_2<String, ag.q_2> callback = onError;
        // On success the callback most likely gets an empty string, so callers have to tell that
        // apart from an error message.
        ResultCallbacks.onSuccess(apiResult, new EmptyStringHandler(callback));
        ResultCallbacks.onFailure(apiResult, new ErrorMessageHandlerAlt(callback));
        return ag.q_2.a;
    }

    public ResultHandlerWithErrorCallback2(OperatingTimeCheckHandler onError) {
        super(3);
        this.onError = onError;
    }
}
