/*
 * Success handler for payment types. It takes the payment_types array, parses it with
 * PaymentType.parsePaymentTypes and passes the list to the callback with a null message.
 */
package app.api.callbacks2;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class PaymentTypesResponseHandler extends Lambda implements Function1 {
    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesResponseHandler(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<PaymentType>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray paymentTypesJson = androidx.fragment.app.q0_2.e((FuelJson) obj, "it", "payment_types");
        PaymentType.Companion companion = PaymentType.Companion;
        // Throws when the returned array is null, so the callback is not reached in that case.
        Intrinsics.checkNotNullExpressionValue(paymentTypesJson, "paymentTypesJson");
        List<PaymentType> paymentTypesJSON = companion.parsePaymentTypes(paymentTypesJson);
        // Runs on the caller's thread.
        this.callback.invoke(paymentTypesJSON, null);
        return Unit.INSTANCE;
    }
}
