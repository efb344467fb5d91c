/*
 * Fuel response handler of arity three that takes the request, response and result and checks all
 * three for null. It then passes the result to kb.v0_2.G with a ByteCallbackHandler, and
 * afterwards to kb.v0_2.m with a CompletionErrorHandler. Both handlers wrap the same completion
 * callback.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class CompletionFetcher extends Lambda implements Function3 {
    public final Function0<Unit> callback;

    public CompletionFetcher(CompletionCallback completionCallback) {
        super(3);
        // The CompletionCallback is stored as a Function0 so that both wrapped handlers can share
        // it.
        this.callback = completionCallback;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        // The request and response are only checked for null; neither one feeds what is passed on.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function0<Unit> function0 = this.callback;
        kb.v0_2.G(result, new ByteCallbackHandler(function0));
        kb.v0_2.m(result, new CompletionErrorHandler(function0));
        return Unit.INSTANCE;
    }
}
