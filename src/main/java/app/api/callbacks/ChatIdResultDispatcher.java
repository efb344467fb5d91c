/*
 * Splits the result of a chat-id request between two handlers that share one callback. The request
 * and response are only null-checked. The result goes to ListUtils.onSuccess with a ChatIdHandler,
 * which calls the callback with (id, null), and to ListUtils.onFailure with a ChatIdErrorHandler,
 * which calls it with (0, message).
 */
package app.api.callbacks;

import app.chat.ChatIdUpdateHandler;
import app.utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatIdResultDispatcher extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {

    public final Function2<Integer, String, Unit> callback;

    @Override
    public Unit invoke(Request apiRequest, Response response, Result apiResult) {
        Request r = apiRequest;
        Response res = response;
        Result result = apiResult;
        Intrinsics.checkNotNullParameter(r, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(res, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        Function2<Integer, String, Unit> idCallback = callback;

        ListUtils.onSuccess(result, new ChatIdHandler(idCallback));
        ListUtils.onFailure(result, new ChatIdErrorHandler(idCallback));

        return Unit.INSTANCE;
    }

    public ChatIdResultDispatcher(ChatIdUpdateHandler updateHandler) {
        super(3);
        // The ChatIdUpdateHandler is stored through a raw Function2 cast. At runtime this checks
        // only the Function2 interface and throws ClassCastException if the object lacks it; the
        // Integer and String parameter types are not verified.
        this.callback = (Function2<Integer, String, Unit>) (Function2) updateHandler;
    }

}
