/*
 * Success handler that stores the returned customer and then passes it to the callback with a null
 * error.
 */
package app.api.callbacks2;

import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerSuccessCallback extends Lambda implements Function1 {
    public final Function2<Customer, String, Unit> $callback;

    public CustomerSuccessCallback(Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<Customer, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomerResponse customerResponse = (CustomerResponse) obj;
        Intrinsics.checkNotNullParameter(customerResponse, "it");
        // Storage is updated before the callback is invoked. If createOrUpdateStorage throws,
        // invoke ends and the callback never runs.
        customerResponse.getCustomer().createOrUpdateStorage();
        Customer customer = customerResponse.getCustomer();
        // The customer is read again from the response after storing, and null fills the error
        // slot.
        this.$callback.invoke(customer, null);
        return Unit.INSTANCE;
    }
}
