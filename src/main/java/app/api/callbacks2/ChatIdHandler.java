/*
 * Reads the integer chat_id from a successful JSON response and reports it to the wrapped callback
 * with a null message; any exception raised on the way leaves invoke unchanged.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatIdHandler extends Lambda implements Function1 {
    public final Function2<Integer, String, Unit> callback;

    public ChatIdHandler(Function2<? super Integer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            FuelJson response = (FuelJson) obj;

            Intrinsics.checkNotNullParameter(response, "it");
            // getInt throws JSONException when chat_id is absent or not an integer; for
            // {"chat_id": 42} the callback receives (42, null).
            Integer chatId = response.obj().getInt("chat_id");
            this.callback.invoke(chatId, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
