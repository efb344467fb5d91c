/*
 * Reports a request failure to a mixes callback as a null list with the error's localized message.
 * MixesFailureHandler does the same but sends an empty list instead of null.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MixesErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Mix>, String, Unit> onMixes;
    
    @Override
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        final String p = it.getLocalizedMessage();
        // The list is null, not empty, so callers must null-check it; the message can also be null
        // if the error has none.
        this.onMixes.invoke(null, p);
        return Unit.INSTANCE;
    }
    
    public MixesErrorHandler(final Function2<? super List<Mix>, ? super String, Unit> onMixes) {
        super(1);
        this.onMixes = (Function2<List<Mix>, String, Unit>) (Function2) onMixes;
    }
}
