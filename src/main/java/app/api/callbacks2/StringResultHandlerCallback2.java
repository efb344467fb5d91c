package app.api.callbacks2;

import app.util.ResultCallbacks;

/**
 * On success the callback receives null, and on failure it receives the error message, so null
 * means success.
 */
public final class StringResultHandlerCallback2 extends mg.k_2 implements lg.q_2 {
    public final lg.l_2<String, ag.q_2> onError;

    @Override
    public final Object t(Object request, Object response, Object result) {
        c8.a apiResult = (c8.a) result;
        lg.l_2<String, ag.q_2> callback = onError;
        ResultCallbacks.onSuccess(apiResult, new NullStringResponseCallback2(callback));
        ResultCallbacks.onFailure(apiResult, new ErrorMessageCallback4(callback));
        return ag.q_2.a;
    }

    public StringResultHandlerCallback2(lg.l_2<? super String, ag.q_2> onError) {
        super(3);
        this.onError = (lg.l_2<String, ag.q_2>) onError;
    }
}
