package app.api.callbacks;

import com.caltanor.core.model.Market;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch for market requests: reports no market with the error's localized message.
 */
public final class MarketErrorHandler extends Lambda implements Function1<v7.q_2, Unit> {
    public final Function2<Market, String, Unit> callback;

    public MarketErrorHandler(Function2<? super Market, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Market, String, Unit>) callback;
    }

    @Override
    public Unit invoke(v7.q_2 error) {
        Intrinsics.checkNotNullParameter(error, "it");
        Market market = null;
        String apiErrorMessage = error.getLocalizedMessage();
        // A null market paired with a message tells the caller the request failed.
        callback.invoke(market, apiErrorMessage);
        return Unit.INSTANCE;
    }
}
