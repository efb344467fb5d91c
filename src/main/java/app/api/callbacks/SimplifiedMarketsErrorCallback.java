/*
 * Converts a Fuel request failure into a call of the simplified-markets callback with a null list
 * and the failure's localized message.
 */
package app.api.callbacks;

import kotlin.Unit;
import com.caltanor.core.model.SimplifiedMarket;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import java.util.List;

public final class SimplifiedMarketsErrorCallback extends Lambda implements Function1 {
    public final Function2<List<SimplifiedMarket>, String, Unit> $callback;

    public SimplifiedMarketsErrorCallback(Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        FuelError apiException = (FuelError) o;
        Intrinsics.checkNotNullParameter(apiException, "it");
        String localizedMessage = apiException.getLocalizedMessage();
        // A null list, not an empty one, marks failure here, unlike PaymentTypesErrorCallback. A
        // receiver that iterates the list must check for null first.
        List<SimplifiedMarket> items = null;
        this.$callback.invoke(items, localizedMessage);
        return Unit.INSTANCE;
    }
}
