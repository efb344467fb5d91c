/*
 * Adapts a one-argument success handler, which receives an already parsed Market, to the
 * two-argument callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.Market;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketHandler extends Lambda<Unit> implements Function1<Market, Unit> {

    public final Function2<Market, String, Unit> callback;

    @Override
    public Unit invoke(Market market) {
        Market result = market;
        Intrinsics.checkNotNullParameter(result, "it");
        // A null second argument marks success. The Market passed on is never null, since the
        // check above rejects null first.
        callback.invoke(result, null);
        return Unit.INSTANCE;
    }

    public MarketHandler(Function2<? super Market, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Market, String, Unit>) callback;
    }

}
