/*
 * Reports a failed app-info request by calling the callback with a null list and the error's
 * localized message.
 */
package app.api.callbacks2;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketAppInfoErrorReporter extends Lambda implements Function1 {
    public final Function2<List<MarketAppInfo>, String, Unit> $callback;

    public MarketAppInfoErrorReporter(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object value) {
        FuelError apiException = (FuelError) value;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // Unlike the mix error handlers, which pass an empty list, this passes null, so the
        // callback must handle a null list on failure.
        this.$callback.invoke(null, apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
