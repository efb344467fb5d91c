/*
 * An error handler for mix lists: it calls the callback with an empty list and the error's
 * localized message. Code that iterates the list needs no null check, but must use the message to
 * notice the failure.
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

public final class MixListErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixListErrorHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(FuelError error) {
        Intrinsics.checkNotNullParameter(error, "it");
        // Kotlin's shared empty list is read-only, so the callback must not add to it.
        List emptyList = CollectionsKt.emptyList();
        List<Mix> mixes = emptyList;
        String apiErrorMessage = error.getLocalizedMessage();
        this.callback.invoke(mixes, apiErrorMessage);
        return Unit.INSTANCE;
    }
}
