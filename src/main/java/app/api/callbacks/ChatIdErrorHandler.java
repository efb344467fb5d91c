package app.api.callbacks;

/**
 * Failure handler for the chat id request.
 */
public final class ChatIdErrorHandler extends mg.k_2 implements lg.l_2<v7.q_2, ag.q_2> {

    public final lg.p_2<Integer, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(v7.q_2 apiException) {
        mg.j_2.f(apiException, "it");
        // Sends 0 as the id alongside the error message, so the id is never null on failure.
        Integer chatId = 0;
        String errorMessage = apiException.getLocalizedMessage();
        callback.invoke(chatId, errorMessage);
        return ag.q_2.a;
    }

    public ChatIdErrorHandler(lg.p_2<? super Integer, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<Integer, String, ag.q_2>) callback;
    }

}
