/*
 * Failure handler for the markets request. It chooses the callback arguments from the HTTP status
 * of the response captured at construction.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.Market;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchMarketsCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Market>, String, Unit> $callback;
    /**
     * Supplied by MarketsResultHandler from the same request, because only this response is
     * consulted for the status code.
     */
    public final Response $response;

    public FetchMarketsCallback(Response response, Function2<? super List<Market>, ? super String, Unit> function2) {
        super(1);
        this.$response = response;
        this.$callback = (Function2<List<Market>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // 404 is reported without an error message
        if (this.$response.getStatusCode() == 404) {
            this.$callback.invoke(null, null);
        } else {
            this.$callback.invoke(null, it.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
