/*
 * Hands a Fuel response to a ChatIdUpdateListener used as an Integer-and-message callback.
 * ListUtils.handleSuccess gets ChatIdHandler2, which passes "chat_id" with a null message, and
 * ListUtils.handleError gets IntegerErrorHandler, which passes 0 with the error message. Both
 * handlers share the one listener.
 */
package app.api.callbacks;

import app.chat.ChatIdUpdateListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class IntegerResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<Integer, String, Unit> callback;

    public IntegerResultHandler(ChatIdUpdateListener listener) {
        super(3);
        // Assigned without a cast, so ChatIdUpdateListener must itself be a Function2 taking an
        // Integer and a String.
        this.callback = listener;
    }

    // Routes the request result to the success and failure handlers.
    @Override
    public Unit invoke(Request request, Response response, Result result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        ListUtils.handleSuccess(result, new ChatIdHandler2(callback));

        ListUtils.handleError(result, new IntegerErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
