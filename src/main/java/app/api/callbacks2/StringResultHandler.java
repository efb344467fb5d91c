/*
 * Bridges a Fuel response callback to a listener that takes a single string. After null checks on
 * request, response and result, the result goes to kb.v0_2.G with a StringSuccessHandler and to
 * kb.v0_2.m with a StringFailureHandler, both built over the stored listener.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringResultHandler extends Lambda implements Function3 {
    /**
     * Unlike the sibling handlers, this listener takes one string rather than a value and a
     * string.
     */
    public final Function1<String, Unit> callback;

    public StringResultHandler(Function1<? super String, Unit> callback) {
        super(3);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Captured once so both handlers wrap the same listener.
        Function1<String, Unit> listener = this.callback;
        kb.v0_2.G(result, new StringSuccessHandler(listener));
        kb.v0_2.m(result, new StringFailureHandler(listener));
        return Unit.INSTANCE;
    }
}
