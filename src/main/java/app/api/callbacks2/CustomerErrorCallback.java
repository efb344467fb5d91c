/*
 * Failure handler for customer requests. It reports a FuelError through the callback by passing
 * null as the customer and the error's localized message as the second argument. A null customer
 * together with a non-null message therefore marks the failure case.
 */
package app.api.callbacks2;

import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class CustomerErrorCallback extends Lambda implements Function1 {
    public final Function2<Customer, String, Unit> $callback;

    public CustomerErrorCallback(Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<Customer, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        // A null error throws here, before the callback is reached.
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.$callback.invoke(null, apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
