/*
 * Unwraps the customer from a successful CustomerResponse and hands it to the callback with a null
 * error message. Whether that customer is null depends on the response content, and no storage is
 * touched here.
 */
package app.api.callbacks2;

import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerResponseHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        CustomerResponse response = (CustomerResponse) it;
        Intrinsics.checkNotNullParameter(response, "it");
        Customer customer = response.getCustomer();
        Function2<Customer, String, Unit> callback = this.callback;
        // The callback is called unconditionally, so it must be non-null, unlike the optional one
        // in CustomerFailureHandler.
        callback.invoke(customer, null);
        return Unit.INSTANCE;
    }

    public CustomerResponseHandler(Function2<? super Customer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) callback;
    }

    public final Function2<Customer, String, Unit> callback;
}
