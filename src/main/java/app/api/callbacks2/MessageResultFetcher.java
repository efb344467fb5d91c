/*
 * Fuel response handler of arity three that checks the request, response and result for null. It
 * then passes the result to kb.v0_2.G with a ClearMessageHandler and to kb.v0_2.m with a
 * MessageResultErrorHandler, both wrapping the one string callback.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import messages.MessageCallback;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class MessageResultFetcher extends Lambda implements Function3 {
    public final Function1<String, Unit> callback;

    public MessageResultFetcher(MessageCallback messageCallback) {
        super(3);
        // MessageCallback is assigned without a cast, so it has to be a Function1 of String at
        // compile time.
        this.callback = messageCallback;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        // The request and response are only checked for null; only the result is passed on.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function1<String, Unit> function1 = this.callback;
        kb.v0_2.G(result, new ClearMessageHandler(function1));
        kb.v0_2.m(result, new MessageResultErrorHandler(function1));
        return Unit.INSTANCE;
    }
}
