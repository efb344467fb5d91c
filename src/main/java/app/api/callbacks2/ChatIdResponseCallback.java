package app.api.callbacks2;

/**
 * Reads "chat_id" from the response JSON and reports it with a null error.
 */
public final class ChatIdResponseCallback extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<Integer, String, ag.q_2> onResult;

    @Override
    public final Object invoke(Object o) {
        try {
            z7.a response = (z7.a) o;
            // If the key is missing or not numeric, getInt throws JSONException. That exception is
            // rethrown unchecked.
            Integer chatId = response.b().getInt("chat_id");
            onResult.invoke(chatId, null);
            return ag.q_2.a;
        } catch (Throwable e) {
            // The checked JSON exception reaches the caller as is, without being wrapped.
            throw sneakyThrow(e);
        }
    }

    public ChatIdResponseCallback(lg.p_2<? super Integer, ? super String, ag.q_2> onResult) {
        super(1);
        this.onResult = (lg.p_2<Integer, String, ag.q_2>) onResult;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
