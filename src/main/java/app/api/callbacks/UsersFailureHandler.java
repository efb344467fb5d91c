/*
 * Adapts a user-names callback into a one-argument error handler that passes an empty list
 * together with the FuelError's localized message.
 */
package app.api.callbacks;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class UsersFailureHandler extends Lambda implements Function1 {
    public final Function2<List<String>, String, Unit> callback;

    public UsersFailureHandler(Function2<? super List<String>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<String>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object error) {
        FuelError apiException = (FuelError) error;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // On failure the list slot gets an empty list rather than null, so the names can be
        // iterated without a null check.
        this.callback.invoke(CollectionsKt.emptyList(), apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
