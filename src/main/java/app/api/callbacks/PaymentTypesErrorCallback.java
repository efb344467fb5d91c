/*
 * Reports a Fuel request failure to the payment-types callback, passing along the failure's
 * localized message.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.caltanor.core.model.PaymentType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import java.util.List;

public final class PaymentTypesErrorCallback extends Lambda implements Function1 {
    public final Function2<List<PaymentType>, String, Unit> $callback;

    public PaymentTypesErrorCallback(Function2<? super List<PaymentType>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<PaymentType>, String, Unit>) (Function2) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        FuelError apiException = (FuelError) o;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // The list argument here is an empty list rather than null, unlike the other list error
        // callbacks. Receivers can iterate it without a null check, but must use the message to
        // tell a failure apart.
        List list = CollectionsKt.emptyList();
        this.$callback.invoke(list, apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
