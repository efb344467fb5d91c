/*
 * On a failed payment-types request, calls the three-argument callback with two empty lists and
 * the error's localized message. The caller gets lists rather than null even on failure, in the
 * same argument slots that PaymentTypesHandler fills.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypesErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> callback;

    public PaymentTypesErrorHandler(Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit>) (Function3) function3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FuelError apiException) {
        FuelError it = apiException;
        Intrinsics.checkNotNullParameter(it, "it");
        // One empty list serves as both list arguments. CollectionsKt.emptyList returns a
        // read-only list, so a receiver that tries to add to it gets an exception.
        List emptyList = CollectionsKt.emptyList();
        this.callback.invoke(emptyList, emptyList, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
