/*
 * Converts a failed customer request into a callback call carrying a null customer and the
 * FuelError's localized message, with no parsing of the response body.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CustomerErrorHandler extends Lambda implements Function1 {
    public final Function2<Customer, String, Unit> onCustomer;

    public CustomerErrorHandler(Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.onCustomer = (Function2<Customer, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        String localizedMessage = apiException.getLocalizedMessage();
        // Unlike CustomerErrorDelivery, the callback is not null-checked here.
        this.onCustomer.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
