/*
 * Adapts a missing-item-options callback into a one-argument error handler that sends null as the
 * option list and the FuelError's localized message as the text.
 */
package app.api.callbacks;

import com.caltanor.core.model.MissingItemOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MissingItemsFailureHandler extends Lambda implements Function1 {
    public final Function2<List<MissingItemOption>, String, Unit> callback;

    public MissingItemsFailureHandler(Function2<? super List<MissingItemOption>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MissingItemOption>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object error) {
        // The cast and the null check both run before the callback, so a wrong or missing argument
        // never reaches it.
        FuelError apiException = (FuelError) error;
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.callback.invoke(null, apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
