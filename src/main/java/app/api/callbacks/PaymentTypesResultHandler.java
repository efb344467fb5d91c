/*
 * Failure handler for the payment-types request. It gives the callback two empty lists and the
 * error's localized message, in the same argument order as the success handler.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypesResultHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> $callback;

    public PaymentTypesResultHandler(Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> function3) {
        super(1);
        this.$callback = (Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit>) (Function3) function3;
    }

    @Override
    public final Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses empty lists rather than nulls, so the callback can iterate them on failure too. One
        // immutable instance fills both slots.
        List emptyList = CollectionsKt.emptyList();
        this.$callback.invoke((List) emptyList, (List) emptyList, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
