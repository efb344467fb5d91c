package app.api.callbacks2;

import app.util.ResultCallbacks;
import com.caltanor.core.activities.CardDeleteCallback;

/**
 * On success the callback receives null, and on failure it receives the error message, so null
 * means success.
 */
public final class ActivityResultHandlerCallback extends mg.k_2 implements lg.q_2 {
    public final lg.l_2<String, ag.q_2> onError;

    @Override
    public final Object t(Object request, Object response, Object result) {
        c8.a apiResult = (c8.a) result;
        lg.l_2<String, ag.q_2> callback = onError;
        ResultCallbacks.onSuccess(apiResult, new NullStringErrorCallback(callback));
        ResultCallbacks.onFailure(apiResult, new ErrorMessageCallback2(callback));
        return ag.q_2.a;
    }

    public ActivityResultHandlerCallback(CardDeleteCallback onError) {
        super(3);
        this.onError = onError;
    }
}
