/*
 * Failure handler for a mix list request. It calls the callback with an empty list rather than
 * null, together with the error's localized message, so the caller always gets a list to iterate.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class MixListFailureHandler extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixListFailureHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // This is Kotlin's shared immutable empty list, so callers must not add to it.
        this.$callback.invoke((List<Mix>) (List) CollectionsKt.emptyList(), it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
