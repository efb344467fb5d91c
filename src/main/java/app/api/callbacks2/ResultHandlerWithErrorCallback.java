package app.api.callbacks2;

import app.callbacks.InviteResultCallback;
import app.util.ResultCallbacks;

/**
 * Passes a result with no payload to the error callback on success, and the failure's message on
 * failure.
 */
public final class ResultHandlerWithErrorCallback extends mg.k_2 implements lg.q_2 {
    public final lg.l_2<String, ag.q_2> onError;

    @Override
    public final Object t(Object request, Object response, Object result) {
        c8.a apiResult = (c8.a) result;
        lg.l_2<String, ag.q_2> callback = onError;
        // Both handlers are registered on the same result. The result decides which of them fires.
        ResultCallbacks.onSuccess(apiResult, new EmptyResultHandler(callback));
        ResultCallbacks.onFailure(apiResult, new ErrorMessageHandler3(callback));
        return ag.q_2.a;
    }

    public ResultHandlerWithErrorCallback(InviteResultCallback onError) {
        super(3);
        this.onError = onError;
    }
}
