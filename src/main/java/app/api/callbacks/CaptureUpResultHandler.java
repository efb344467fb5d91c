/*
 * Splits a request's Result into a success path through CaptureUpResponseHandler and a failure
 * path through CaptureUpErrorHandler, with both paths sharing the caller's
 * CaptureUpResponse-and-String callback.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.api.responses.CaptureUpResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class CaptureUpResultHandler extends Lambda implements Function3 {

    public final Function2<CaptureUpResponse, String, Unit> callback;

    public CaptureUpResultHandler(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // The Result is either success or failure, so only one of these two calls runs its
        // handler.
        ResultKt.success((Result) result, new CaptureUpResponseHandler(this.callback));
        ResultKt.failure((Result) result, new CaptureUpErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
