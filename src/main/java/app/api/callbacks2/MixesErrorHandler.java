/*
 * Reports a failed mixes request with an empty list and the FuelError's localized message. The
 * caller therefore gets a list it can iterate even on failure and learns of the error through the
 * second argument.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import com.caltanor.core.products.model.Mix;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class MixesErrorHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list.
        this.callback.invoke(EmptyList.INSTANCE, ((FuelError) it).getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public MixesErrorHandler(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    public final Function2<List<Mix>, String, Unit> callback;
}
