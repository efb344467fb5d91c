/*
 * Routes the markets request outcome to a list-or-error callback. MarketListParser handles a
 * successful result and FetchMarketsCallback handles a failed one, both with the same callback.
 * The response is passed on to the failure handler so it can check the status code.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.model.Market;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketsResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends List<? extends Market>, ? extends FuelError>, Unit> {
    public final Function2<List<Market>, String, Unit> $callback;

    public MarketsResultHandler(Function2<? super List<Market>, ? super String, Unit> function2) {
        super(3);
        this.$callback = (Function2<List<Market>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<? extends List<? extends Market>, ? extends FuelError> result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        // The response is checked by name because it is used below, not just received.
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultKt.success(result, new MarketListParser(this.$callback));
        // A new FetchMarketsCallback is built for each response, so its status check reads this
        // request's response.
        ResultKt.failure(result, new FetchMarketsCallback(response, this.$callback));
        return Unit.INSTANCE;
    }
}
