/*
 * Saves a fetched BrandCustomer into the locally stored Customer, then signals completion by
 * calling a string callback with null.
 */
package app.api.callbacks2;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandCustomerSaver extends Lambda<Unit> implements Function1<BrandCustomer, Unit> {

    public final Function1<String, Unit> callback;

    public BrandCustomerSaver(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(BrandCustomer brandCustomer) {
        BrandCustomer it = brandCustomer;
        Intrinsics.checkNotNullParameter(it, "it");
        // Read, modify, write: the stored customer is loaded, given this brand customer, and then
        // persisted through createOrUpdateStorage.
        Customer loadFromStorage = Customer.Companion.loadFromStorage();
        loadFromStorage.setBrandCustomer(it);
        loadFromStorage.createOrUpdateStorage();
        // Runs only after createOrUpdateStorage returns, and null here carries no error text.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
