/*
 * Reports a failed mixes request by calling the callback with an empty list and the error's
 * localized message. Receivers therefore get a non-null list even on failure.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class MixesErrorHandler2 extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesErrorHandler2(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(FuelError apiException) {
        FuelError apiException2 = apiException;
        Intrinsics.checkNotNullParameter(apiException2, "it");
        // An empty list instead of null lets receivers iterate without a null check; the second
        // argument is what carries the failure.
        List emptyList = CollectionsKt.emptyList();
        // This can be null when the error has no message, so a null second argument does not by
        // itself prove success.
        String localizedMessage = apiException2.getLocalizedMessage();
        this.callback.invoke(emptyList, localizedMessage);
        return Unit.INSTANCE;
    }
}
