/*
 * Completion handler for a request whose result should become a JSONObject. The failure branch
 * hands the callback to JsonErrorHandler and the success branch hands it to JsonExtractor, so only
 * the one matching the outcome runs. The request and response parameters are only checked for
 * null.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class JsonResultHandler extends Lambda implements Function3 {
    public final Function1<JSONObject, Unit> callback;

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Failure is registered before success here, the reverse of IzioResponseHandler; because
        // only one branch fires, the order does not change the outcome.
        ResultKt.failure(apiResult, new JsonErrorHandler(this.callback));
        ResultKt.success(apiResult, new JsonExtractor(this.callback));
        return Unit.INSTANCE;
    }

    public JsonResultHandler(Function1<? super JSONObject, Unit> callback) {
        super(3);
        this.callback = (Function1<JSONObject, Unit>) callback;
    }
}
