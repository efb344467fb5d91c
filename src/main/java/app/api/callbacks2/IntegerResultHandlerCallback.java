package app.api.callbacks2;

import app.chat.ChatIdUpdateListener;
import app.util.ResultCallbacks;

/**
 * Routes a chat id result. Success parses "chat_id" and failure reports 0 with the error message.
 */
public final class IntegerResultHandlerCallback extends mg.k_2 implements lg.q_2 {
    public final lg.p_2<Integer, String, ag.q_2> onResult;

    @Override
    public final Object t(Object request, Object response, Object result) {
        c8.a apiResult = (c8.a) result;
        lg.p_2<Integer, String, ag.q_2> callback = onResult;
        ResultCallbacks.onSuccess(apiResult, new ChatIdResponseCallback(callback));
        ResultCallbacks.onFailure(apiResult, new IntegerErrorCallback(callback));
        return ag.q_2.a;
    }

    public IntegerResultHandlerCallback(ChatIdUpdateListener onResult) {
        super(3);
        this.onResult = onResult;
    }
}
