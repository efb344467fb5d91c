/*
 * Reports a failed mixes request the same way MixesErrorHandler does: an empty list for the items
 * and the FuelError's localized message as the error, never a null list.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;

public final class MixesFailureHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A non-null message here is how the caller tells a failure from a successful but empty
        // result, since the success path sends a null message.
        this.callback.invoke(EmptyList.INSTANCE, ((FuelError) it).getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public MixesFailureHandler(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    public final Function2<List<Mix>, String, Unit> callback;
}
