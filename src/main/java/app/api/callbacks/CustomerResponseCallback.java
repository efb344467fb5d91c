/*
 * Success handler for a customer request whose body is already deserialized into a
 * CustomerResponse; it passes the contained Customer to the callback with a null message.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class CustomerResponseCallback extends Lambda<Unit> implements Function1<CustomerResponse, Unit> {
    public final Function2<Customer, String, Unit> callback;

    public CustomerResponseCallback(@NotNull Function2<? super Customer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) callback;
    }

    @Override
    public Unit invoke(CustomerResponse customerResponse) {
        Function2<Customer, String, Unit> localCallback = this.callback;
        CustomerResponse it = customerResponse;
        // Throws before the callback runs if no response object is supplied.
        Intrinsics.checkNotNullParameter(it, "it");
        Customer customerShow = it.getCustomer();
        // If getCustomer returns null, the callback receives null for both arguments.
        localCallback.invoke(customerShow, null);
        return Unit.INSTANCE;
    }
}
