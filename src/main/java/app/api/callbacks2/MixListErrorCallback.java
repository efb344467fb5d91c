/*
 * Turns a FuelError into an error report for a callback that takes a List<Mix> and a String. It
 * passes an empty list rather than null, together with the error's localized message.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MixListErrorCallback extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> onResult;

    @Override
    public final Object invoke(Object o) {
        Throwable error = (FuelError) o;
        // The list from CollectionsKt.emptyList cannot be modified, so a receiver that wants to
        // add items must copy it first.
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        String localizedMessage = error.getLocalizedMessage();
        this.onResult.invoke(emptyList, localizedMessage);
        return Unit.INSTANCE;
    }

    public MixListErrorCallback(Function2<? super List<Mix>, ? super String, Unit> onResult) {
        super(1);
        this.onResult = (Function2<List<Mix>, String, Unit>) (Function2) onResult;
    }
}
