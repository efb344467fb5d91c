/*
 * Turns a FuelJson response into payment types with PaymentType.Companion.parsePaymentTypes and
 * passes the list, with null text, to a two-slot callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.json.JSONArray;

public final class PaymentTypesResponseHandler extends Lambda implements Function1 {
    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesResponseHandler(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object response) {
        // The array comes from a helper called with the response, the label it and the string
        // payment_types.
        JSONArray paymentTypesJson = androidx.fragment.app.q0_2.e((FuelJson) response, "it", "payment_types");
        PaymentType.Companion companion = PaymentType.Companion;
        // A null array stops here with a NullPointerException, so parsePaymentTypes only ever gets
        // a non-null array.
        Intrinsics.checkNotNullExpressionValue(paymentTypesJson, "paymentTypesJson");
        companion.getClass();
        this.callback.invoke(PaymentType.Companion.parsePaymentTypes(paymentTypesJson), null);
        return Unit.INSTANCE;
    }
}
