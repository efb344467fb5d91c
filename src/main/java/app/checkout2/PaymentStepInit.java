/*
 * Builds the MutableLiveData behind CheckoutViewModel's paymentStep Lazy, which numberOfParcels
 * shares, starting at Integer 1; a new one is made on each invoke.
 */
package app.checkout2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentStepInit extends Lambda implements Function0 {
    public static final PaymentStepInit INSTANCE = new PaymentStepInit();

    public PaymentStepInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData(Integer.valueOf(1));
    }
}
