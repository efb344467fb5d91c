/*
 * Reports a failed market-app-info request as a null list plus the FuelError's localized message.
 * Callers must therefore treat the list as nullable, unlike the Mixes handlers, which send an
 * empty list.
 */
package app.api.callbacks2;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;

public final class MarketAppInfoErrorHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String localizedMessage = ((FuelError) it).getLocalizedMessage();
        this.callback.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }

    public MarketAppInfoErrorHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        super(1);
        // The raw Function2 cast stores the wildcard-typed argument as the exact generic type, and
        // no runtime check of the type arguments happens.
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) function2;
    }

    public final Function2<List<MarketAppInfo>, String, Unit> callback;
}
