/*
 * Response handler for the recommendation request that hands the Result to one of two branches:
 * MiddleImpulseHandler on success and ImpulseErrorHandler on failure, both reporting through the
 * same callback. The request and response arguments are only null-checked and then unused.
 */
package app.events;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;

public final class ImpulseRequestHandler extends Lambda implements Function3 {
    public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    public ImpulseRequestHandler(Function3 resultCallback) {
        super(3);
        this.callback = (Function3<List<ImpulseRecommendation>, List<String>, String, Unit>) (Function3) resultCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Both calls are made, but the result library runs only the block that matches the
        // Result's state, so just one branch reaches the callback.
        ResultKt.success(result, new MiddleImpulseHandler(this.callback));
        ResultKt.failure(result, new ImpulseErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
