/*
 * Turns a Fuel request failure into a call of the custom-bag callback with a null list and the
 * failure's localized message, so the receiver can tell this case from a successful load.
 */
package app.api.callbacks;

import kotlin.Unit;
import com.caltanor.core.model.CustomBag;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import java.util.List;

public final class CustomBagsErrorCallback extends Lambda implements Function1 {
    /**
     * CustomBagsCallback gives this same receiver to the success handler, so both outcomes reach
     * it.
     */
    public final Function2<List<CustomBag>, String, Unit> $callback;

    public CustomBagsErrorCallback(Function2<? super List<CustomBag>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<CustomBag>, String, Unit>) (Function2) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        FuelError apiException = (FuelError) o;
        Intrinsics.checkNotNullParameter(apiException, "it");
        String localizedMessage = apiException.getLocalizedMessage();
        List<CustomBag> items = null;
        this.$callback.invoke(items, localizedMessage);
        return Unit.INSTANCE;
    }
}
