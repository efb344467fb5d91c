package app.api.callbacks2;

import app.callbacks.ListLeaveDialogCallback;
import app.util.ResultCallbacks;

/**
 * On success the callback receives null, and on failure it receives the error message, so null
 * means success.
 */
public final class StringResultHandlerCallback extends mg.k_2 implements lg.q_2 {
    public final lg.l_2<String, ag.q_2> onError;

    @Override
    public final Object t(Object request, Object response, Object result) {
        c8.a apiResult = (c8.a) result;
        lg.l_2<String, ag.q_2> callback = onError;
        ResultCallbacks.onSuccess(apiResult, new NullStringResponseCallback(callback));
        ResultCallbacks.onFailure(apiResult, new ErrorMessageCallback3(callback));
        return ag.q_2.a;
    }

    public StringResultHandlerCallback(ListLeaveDialogCallback onError) {
        super(3);
        this.onError = onError;
    }
}
