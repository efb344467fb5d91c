/*
 * Handles a failed mixes request exactly as MixesErrorDefaultHandler does: the callback gets an
 * empty list and the FuelError's localized message.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class MixesErrorFallbackHandler extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> onMixes;

    public MixesErrorFallbackHandler(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.onMixes = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        // The list is empty, never null, so callers can use it directly; the error string is how
        // they tell failure from an empty result.
        List list = (List) CollectionsKt.emptyList();
        String localizedMessage = apiException.getLocalizedMessage();
        this.onMixes.invoke(list, localizedMessage);
        return Unit.INSTANCE;
    }
}
