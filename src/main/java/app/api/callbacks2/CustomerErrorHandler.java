/*
 * Turns a failed customer request into a callback with a null customer and the FuelError's
 * localized message. CustomerResultHandler2 registers it for the failure branch, so it shares its
 * callback with the success path.
 */
package app.api.callbacks2;

import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CustomerErrorHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "fuelError");
        String localizedMessage = ((FuelError) it).getLocalizedMessage();
        // The callback is called without a null check, so it must be non-null, unlike the optional
        // one in CustomerFailureHandler.
        this.callback.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }

    public CustomerErrorHandler(Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) function2;
    }

    public final Function2<Customer, String, Unit> callback;
}
