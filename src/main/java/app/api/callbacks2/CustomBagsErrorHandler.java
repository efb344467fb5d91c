/*
 * Handles failure for a custom-bag list load. It reports a FuelError to the list callback with a
 * null list and the error's localized message.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.model.CustomBag;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CustomBagsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<CustomBag>, String, Unit> callback;

    public CustomBagsErrorHandler(Function2<? super List<CustomBag>, ? super String, Unit> callback) {
        super(1);
        // The unchecked double cast removes the wildcard bounds so the callback can be called with
        // a concrete list and string.
        this.callback = (Function2<List<CustomBag>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError apiException = (FuelError) o;

        Intrinsics.checkNotNullParameter(apiException, "it");
        // getLocalizedMessage may be null, in which case the callback sees null for both the list
        // and the message.
        String str2 = apiException.getLocalizedMessage();
        this.callback.invoke(null, str2);
        return Unit.INSTANCE;
    }
}
