/*
 * Reads the integer "chat_id" from a JSON object body and passes it on with a null message;
 * {"chat_id": 42} gives callback(42, null).
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class ChatIdHandler2 extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<Integer, String, Unit> callback;

    public ChatIdHandler2(Function2<? super Integer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelJson json) {
        try {
            Intrinsics.checkNotNullParameter(json, "it");
            JSONObject jsonObject = json.obj();
            // getInt throws JSONException when the key is missing or not numeric, and the catch
            // below hands it to rethrow.
            Integer chatId = jsonObject.getInt("chat_id");
            callback.invoke(chatId, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions such as JSONException pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // method never returns; its return type only lets the caller write throw.
        throw (T) thrown;
    }
}
