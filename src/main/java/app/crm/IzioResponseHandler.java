/*
 * Completion handler that splits a request result by outcome. On success the callback goes to a
 * StringErrorHandler. On failure it goes to IzioClientUpdater, which parses the error body
 * asynchronously. The request and response arguments are only checked for null.
 */
package app.crm;

import app.callbacks.ShowMessageCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class IzioResponseHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> callback;

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Result.success and Result.failure each run their lambda only for the matching variant,
        // so just one of these two lines acts.
        ResultKt.success(apiResult, new StringErrorHandler(this.callback));
        ResultKt.failure(apiResult, new IzioClientUpdater(this.callback));
        return Unit.INSTANCE;
    }


    public IzioResponseHandler(ShowMessageCallback callback) {
        super(3);
        this.callback = callback;
    }
}
