/*
 * Success handler that stores the received customer and then reports it to the callback.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerResponseHandler extends Lambda implements Function1 {
    public final Function2<Customer, String, Unit> $callback;

    public CustomerResponseHandler(Function2<? super Customer, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<Customer, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        CustomerResponse it = (CustomerResponse) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Storage is updated before the callback runs, so code inside the callback already sees
        // the stored customer.
        it.getCustomer().createOrUpdateStorage();
        Function2<Customer, String, Unit> callback = this.$callback;
        // The callback may be null. The storage update above still happens without one.
        if (callback != null) {
            callback.invoke(it.getCustomer(), null);
        }
        return Unit.INSTANCE;
    }
}
