/*
 * On a successful brand-customer request, attaches the received BrandCustomer to the customer
 * loaded from storage and writes it back. It then signals completion through a string callback
 * with null, which means no error.
 */
package app.api.callbacks2;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BrandCustomerHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BrandCustomer brandCustomer = (BrandCustomer) it;
        Customer.Companion companion = Customer.Companion;
        companion.getClass();
        // Storage is loaded, changed and saved before the callback fires, so a listener reading
        // storage sees the updated customer.
        Customer customer = Customer.Companion.loadFromStorage();
        customer.setBrandCustomer(brandCustomer);
        customer.createOrUpdateStorage();
        callback.invoke(null);
        return Unit.INSTANCE;
    }

    public BrandCustomerHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    public final Function1<String, Unit> callback;
}
