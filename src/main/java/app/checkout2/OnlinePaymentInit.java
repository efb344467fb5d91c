/*
 * Builds the valueless MutableLiveData behind CheckoutViewModel's onlinePayment Lazy; the shared
 * stateless INSTANCE returns a fresh LiveData on each invoke.
 */
package app.checkout2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnlinePaymentInit extends Lambda implements Function0 {
    public static final OnlinePaymentInit INSTANCE = new OnlinePaymentInit();

    public OnlinePaymentInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
