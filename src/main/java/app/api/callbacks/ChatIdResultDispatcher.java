package app.api.callbacks;

import app.chat.ChatIdUpdateHandler;
import app.utils.ListUtils;

/**
 * Routes the chat id result: parsed id on success, id 0 with a message on failure.
 */
public final class ChatIdResultDispatcher extends mg.k_2 implements lg.q_2<v7.y_2, v7.c0_2, c8.a, ag.q_2> {

    public final lg.p_2<Integer, String, ag.q_2> callback;

    @Override
    public ag.q_2 t(v7.y_2 apiRequest, v7.c0_2 response, c8.a apiResult) {
        v7.y_2 r = apiRequest;
        v7.c0_2 res = response;
        c8.a result = apiResult;
        mg.j_2.f(r, "<anonymous parameter 0>");
        mg.j_2.f(res, "<anonymous parameter 1>");
        mg.j_2.f(result, "result");

        lg.p_2<Integer, String, ag.q_2> idCallback = callback;

        ListUtils.onSuccess(result, new ChatIdHandler(idCallback));
        ListUtils.onFailure(result, new ChatIdErrorHandler(idCallback));

        return ag.q_2.a;
    }

    public ChatIdResultDispatcher(ChatIdUpdateHandler updateHandler) {
        super(3);
        // Unchecked raw cast; the handler must accept an Integer and a String.
        this.callback = (lg.p_2<Integer, String, ag.q_2>) (lg.p_2) updateHandler;
    }

}
