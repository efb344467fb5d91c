/*
 * Fuel response handler for an Impulse request. It receives the request, the response and the
 * Result, null-checks the first two, and reads nothing else from them. It passes the Result to
 * ListUtils.onSuccess with a TopImpulseHandler and to ListUtils.onError with an
 * ImpulseErrorMessageHandler, both wrapping the same caller handler.
 */
package app.events;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

import app.utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpulseResultHandler extends Lambda implements Function3 {

    public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> handler;

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Request apiRequest = (Request) o;
        Response httpResponse = (Response) o2;
        Result result = (Result) o3;

        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        ListUtils.onSuccess(result, new TopImpulseHandler(handler));
        ListUtils.onError(result, new ImpulseErrorMessageHandler(handler));

        return Unit.INSTANCE;
    }

    public ImpulseResultHandler(Function3 callback) {
        // The arity passed to the Kotlin Lambda base is 3, matching this three-argument invoke.
        super(3);
        this.handler = (Function3<List<ImpulseRecommendation>, List<String>, String, Unit>) (Function3) callback;
    }
}
