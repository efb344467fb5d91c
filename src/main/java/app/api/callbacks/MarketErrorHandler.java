/*
 * On a failed Fuel request, calls a Market-and-message callback with a null Market and the error's
 * localized message. A null Market paired with a message is how the callback learns of the
 * failure.
 */
package app.api.callbacks;

import com.caltanor.core.model.Market;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class MarketErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<Market, String, Unit> callback;

    public MarketErrorHandler(Function2<? super Market, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Market, String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelError error) {
        Intrinsics.checkNotNullParameter(error, "it");
        // The handler sends null here, not an empty object, unlike MixListErrorHandler, which
        // sends an empty list.
        Market market = null;
        String apiErrorMessage = error.getLocalizedMessage();
        callback.invoke(market, apiErrorMessage);
        return Unit.INSTANCE;
    }
}
