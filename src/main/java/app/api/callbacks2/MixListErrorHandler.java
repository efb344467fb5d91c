/*
 * Reports a failed mix request to the callback with an empty list and the error's localized
 * message.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixListErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixListErrorHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object value) {
        FuelError apiException = (FuelError) value;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // An empty list rather than null keeps the list argument non-null on this path; Kotlin's
        // emptyList result is read-only, so the callback cannot add to it.
        this.$callback.invoke(kotlin.collections.CollectionsKt.emptyList(), apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
