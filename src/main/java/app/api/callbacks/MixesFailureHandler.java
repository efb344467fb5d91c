/*
 * Reports a request failure to a mixes callback with an empty list and the error's localized
 * message. A caller can iterate the list without a null check and can tell failure apart only by
 * the text.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MixesFailureHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Mix>, String, Unit> onMixes;
    
    @Override
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        final String p = it.getLocalizedMessage();
        // Kotlin's emptyList is read-only, so the callback must not try to add to it.
        this.onMixes.invoke(CollectionsKt.emptyList(), p);
        return Unit.INSTANCE;
    }
    
    public MixesFailureHandler(final Function2<? super List<Mix>, ? super String, Unit> onMixes) {
        super(1);
        this.onMixes = (Function2<List<Mix>, String, Unit>) (Function2) onMixes;
    }
}
