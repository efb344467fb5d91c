package app.api.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success handler reading the integer "chat_id" from the response object.
 */
public final class ChatIdHandler extends mg.k_2 implements lg.l_2<z7.a, ag.q_2> {

    public final lg.p_2<Integer, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(z7.a it) {
        try {
            mg.j_2.f(it, "it");
            JSONObject json = it.b();
            // getInt throws JSONException when the key is absent or not numeric; that escapes
            // unchecked and skips the callback.
            Integer chatId = json.getInt("chat_id");
            // The error slot is null on success, unlike the failure path, which sends 0 with a
            // message.
            callback.invoke(chatId, null);
            return ag.q_2.a;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public ChatIdHandler(lg.p_2<? super Integer, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<Integer, String, ag.q_2>) callback;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
