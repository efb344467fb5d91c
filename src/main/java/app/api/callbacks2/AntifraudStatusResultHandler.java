/*
 * Bridges a Fuel response callback, which receives request, response and result, to a listener
 * taking an AntifraudStatus and two strings. invoke rejects null arguments, then passes the result
 * to kb.v0_2.G with an AntifraudStatusSuccessHandler and to kb.v0_2.m with an
 * AntifraudStatusFailureHandler, both built over the one stored listener, and returns Unit.
 */
package app.api.callbacks2;

import com.caltanor.core.enums.AntifraudStatus;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AntifraudStatusResultHandler extends Lambda implements Function3 {
    /**
     * Set once in the constructor; the unchecked cast only narrows the generic view of the same
     * object.
     */
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudStatusResultHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        // Request and response are checked for null but otherwise unused; only the result reaches
        // the handlers.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function3<AntifraudStatus, String, String, Unit> listener = this.callback;
        kb.v0_2.G(result, new AntifraudStatusSuccessHandler(listener));
        kb.v0_2.m(result, new AntifraudStatusFailureHandler(listener));
        return Unit.INSTANCE;
    }
}
