/*
 * Reports a failed customer request to an optional callback, passing a null customer and the
 * FuelError's localized message.
 */
package app.api.callbacks2;

import com.caltanor.core.model.Customer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;

public final class CustomerFailureHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function2<Customer, String, Unit> function2 = this.callback;
        // When the callback is null, the failure is dropped without any notification.
        if (function2 != null) {
            function2.invoke(null, ((FuelError) it).getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }

    public CustomerFailureHandler(Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) function2;
    }

    /**
     * Nullable two-slot callback: the customer fills the first slot on success and the message
     * fills the second on failure, with the other slot null.
     */
    public final Function2<Customer, String, Unit> callback;
}
