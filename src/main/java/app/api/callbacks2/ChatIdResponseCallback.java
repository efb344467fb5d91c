/*
 * Reads the "chat_id" integer from the object of a FuelJson response and passes it to onResult
 * together with a null String.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChatIdResponseCallback extends Lambda implements Function1 {
    public final Function2<Integer, String, Unit> onResult;

    @Override
    public final Object invoke(Object o) {
        try {
            FuelJson response = (FuelJson) o;
            // getInt throws when the key is missing or its value cannot be read as a number, so
            // onResult is not called in that case.
            Integer chatId = response.obj().getInt("chat_id");
            onResult.invoke(chatId, null);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // sneakyThrow rethrows the original throwable as it is and never returns. The throw
            // keyword here only satisfies the language's rule that invoke must end in a return or
            // a throw.
            throw sneakyThrow(e);
        }
    }

    public ChatIdResponseCallback(Function2<? super Integer, ? super String, Unit> onResult) {
        super(1);
        this.onResult = (Function2<Integer, String, Unit>) onResult;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
