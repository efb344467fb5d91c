/*
 * Fuel response handler of arity three that checks the request, response and result for null and
 * then routes the result. A success goes to a BrandAcceptancesSuccessCallback and a failure to a
 * NullableErrorMessageCallback, both built around one single-argument string callback.
 */
package app.api.callbacks2;

import com.github.kittinunf.result.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class MessageFetcher extends Lambda implements Function3 {
    /**
     * The single string callback that both the success handler and the failure handler report
     * through.
     */
    public final Function1<String, Unit> callback;

    public MessageFetcher(Function1<? super String, Unit> function1) {
        super(3);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function1<String, Unit> function1 = this.callback;
        // ResultKt.success runs its handler only for a successful result, and failure only for a
        // failed one, so exactly one of the two handlers fires per response.
        ResultKt.success(result, new BrandAcceptancesSuccessCallback(function1));
        ResultKt.failure(result, new NullableErrorMessageCallback(function1));
        return Unit.INSTANCE;
    }
}
