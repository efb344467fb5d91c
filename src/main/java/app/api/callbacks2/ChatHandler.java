/*
 * Routes the outcome of a chat-id request to one (Integer, String) callback. invoke null-checks
 * the request, response and result, then gives the result to ListUtils.onSuccess with a
 * ChatIdHandler and to ListUtils.onFailure with a CreateOrderErrorHandler. Both wrap the same
 * callback, so it receives either a chat id with a null message or 0 with an error message.
 */
package app.api.callbacks2;

import app.chat.ChatIdUpdateHandler;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.ListUtils;

public final class ChatHandler extends Lambda implements Function3 {
    public final Function2<Integer, String, Unit> callback;

    public ChatHandler(ChatIdUpdateHandler callback) {
        // Arity 3 matches the three arguments that invoke unpacks.
        super(3);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ListUtils.onSuccess(result, new ChatIdHandler(this.callback));
        ListUtils.onFailure(result, new CreateOrderErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
