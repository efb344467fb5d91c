/*
 * Sends a request, response and result call to an Integer and String callback. The third argument
 * is cast to a Result. ResultCallbacks then receives ChatIdResponseCallback, which reads "chat_id"
 * from the JSON, and IntegerErrorCallback, which sends 0 and the error's message.
 */
package app.api.callbacks2;

import app.chat.ChatIdUpdateListener;
import app.util.ResultCallbacks;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IntegerResultHandlerCallback extends Lambda implements Function3 {
    public final Function2<Integer, String, Unit> onResult;

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result apiResult = (Result) result;
        Function2<Integer, String, Unit> callback = onResult;
        ResultCallbacks.onSuccess(apiResult, new ChatIdResponseCallback(callback));
        ResultCallbacks.onFailure(apiResult, new IntegerErrorCallback(callback));
        return Unit.INSTANCE;
    }

    public IntegerResultHandlerCallback(ChatIdUpdateListener onResult) {
        super(3);
        this.onResult = onResult;
    }
}
