/*
 * On success, splits a PaymentTypesResponse into its presential and online groups and passes them
 * to the callback with null as the error text. PaymentTypesErrorHandler is the failure
 * counterpart, sending empty lists and a message.
 */
package app.api.callbacks2;

import com.caltanor.core.api.responses.PaymentTypesResponse;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypesHandler extends Lambda<Unit> implements Function1<PaymentTypesResponse, Unit> {

    public final Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> callback;

    public PaymentTypesHandler(Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit>) (Function3) function3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(PaymentTypesResponse paymentTypesResponse) {
        PaymentTypesResponse it = paymentTypesResponse;
        Intrinsics.checkNotNullParameter(it, "it");
        // Order matters: presential first and online second, the same slots the failure path fills
        // with empty lists.
        this.callback.invoke(it.getPresential(), it.getOnline(), null);
        return Unit.INSTANCE;
    }
}
