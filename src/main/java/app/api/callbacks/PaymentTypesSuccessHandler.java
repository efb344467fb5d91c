/*
 * Success handler for the payment-types request. It splits the parsed response into its presential
 * and online groups and passes both to the callback with a null message.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.PaymentTypesResponse;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypesSuccessHandler extends Lambda<Unit> implements Function1<PaymentTypesResponse, Unit> {
    public final Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> $callback;

    public PaymentTypesSuccessHandler(Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> function3) {
        super(1);
        this.$callback = (Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit>) (Function3) function3;
    }

    @Override
    public final Unit invoke(PaymentTypesResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order matters: presential first, then online. PaymentTypesResultHandler uses
        // the same order with empty lists. The null message marks success.
        this.$callback.invoke(it.getPresential(), it.getOnline(), null);
        return Unit.INSTANCE;
    }
}
