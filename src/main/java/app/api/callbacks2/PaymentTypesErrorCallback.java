/*
 * Turns a FuelError into a report for a callback that takes a List<PaymentType> and a String. The
 * list is empty and never null, and the String is the error's localized message.
 */
package app.api.callbacks2;

import com.caltanor.core.model.PaymentType;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypesErrorCallback extends Lambda implements Function1 {
    public final Function2<List<PaymentType>, String, Unit> onResult;

    @Override
    public final Object invoke(Object o) {
        Throwable error = (FuelError) o;
        // Because the list is empty rather than null, the receiver can iterate it without a null
        // check. The list from emptyList cannot be modified.
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        String localizedMessage = error.getLocalizedMessage();
        this.onResult.invoke(emptyList, localizedMessage);
        return Unit.INSTANCE;
    }

    public PaymentTypesErrorCallback(Function2<? super List<PaymentType>, ? super String, Unit> onResult) {
        super(1);
        this.onResult = (Function2<List<PaymentType>, String, Unit>) (Function2) onResult;
    }
}
