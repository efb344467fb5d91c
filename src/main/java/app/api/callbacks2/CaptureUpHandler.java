/*
 * Routes a Fuel result for a capture-up call to a listener taking a CaptureUpResponse and a
 * string. After null checks on all three arguments, the result goes to kb.v0_2.G with a
 * CaptureUpSuccessHandler and then to kb.v0_2.m with a CaptureUpFailureHandler, each wrapping the
 * same listener; invoke returns Unit.
 */
package app.api.callbacks2;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptureUpHandler extends Lambda implements Function3 {
    /**
     * Fixed at construction and shared by both handlers.
     */
    public final Function2<CaptureUpResponse, String, Unit> callback;

    public CaptureUpHandler(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        // Only the result is forwarded; request and response are merely checked for null.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<CaptureUpResponse, String, Unit> listener = this.callback;
        kb.v0_2.G(result, new CaptureUpSuccessHandler(listener));
        kb.v0_2.m(result, new CaptureUpFailureHandler(listener));
        return Unit.INSTANCE;
    }
}
