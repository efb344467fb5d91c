/*
 * Receives a finished request's Result and passes it, with an AckErrorHandler, to kb.v0_2.G, and
 * then, with a StringErrorForwarder2, to kb.v0_2.m. Both handlers wrap the same one-argument
 * message callback, and StringErrorForwarder2 hands an error's localized message to it.
 */
package app.api.callbacks2;

import app.checkout.ErrorMessageCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class ResultDispatchHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    /**
     * Assigned from an ErrorMessageCallback; it takes a single string argument.
     */
    public final Function1<String, Unit> callback;

    public ResultDispatchHandler(ErrorMessageCallback errorMessageCallback) {
        super(3);
        this.callback = errorMessageCallback;
    }

    @Override
    public final Unit invoke(Request apiRequest, Response httpResponse, Result apiResult) {
        Request apiRequest2 = apiRequest;
        Response httpResponse2 = httpResponse;
        Result apiResult2 = apiResult;
        // The request and response are only null-checked; nothing else reads them.
        Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult2, "result");
        Function1<String, Unit> function1 = this.callback;
        // Both handlers share the same callback instance, so whichever one invokes it reaches the
        // same receiver.
        AckErrorHandler errorHandler = new AckErrorHandler(function1);
        kb.v0_2.G(apiResult2, errorHandler);
        StringErrorForwarder2 stringErrorForwarder2 = new StringErrorForwarder2(function1);
        kb.v0_2.m(apiResult2, stringErrorForwarder2);
        return Unit.INSTANCE;
    }
}
