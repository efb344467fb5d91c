/*
 * Reads the chat id from a successful JSON response and passes it to the callback with a null
 * error.
 */
package app.api.callbacks;

import org.json.JSONException;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatIdHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function2<Integer, String, Unit> callback;

    @Override
    public Unit invoke(FuelJson it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject json = it.obj();
            // getInt throws JSONException when chat_id is missing or not a number; a numeric
            // string such as "42" is coerced to 42.
            Integer chatId = json.getInt("chat_id");
            callback.invoke(chatId, null);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // sneakyThrow is declared to return RuntimeException so it can sit after throw and the
            // compiler accepts that this branch ends. The JSONException itself propagates
            // unwrapped.
            throw sneakyThrow(e);
        }
    }

    public ChatIdHandler(Function2<? super Integer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) callback;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
