/*
 * Dispatches a request's Result to MarketHandler on success or MarketErrorHandler on failure, and
 * both receive the caller's Market-and-String callback.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.model.Market;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class MarketResultHandler extends Lambda implements Function3 {

    public final Function2<Market, String, Unit> callback;

    public MarketResultHandler(Function2<? super Market, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<Market, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // A Result is in exactly one state, so exactly one of these handlers is invoked.
        ResultKt.success((Result) result, new MarketHandler(this.callback));
        ResultKt.failure((Result) result, new MarketErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
