/*
 * Stores a received BrandCustomer on the Customer loaded from storage, writes that customer back,
 * and then signals completion through a string callback with null.
 */
package app.api.callbacks;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BrandCustomerSaver extends Lambda<Unit> implements Function1<BrandCustomer, Unit> {

    public final Function1<String, Unit> handler;

    public BrandCustomerSaver(Function1<? super String, Unit> handler) {
        super(1);
        this.handler = (Function1<String, Unit>) handler;
    }

    @Override
    public final Unit invoke(BrandCustomer it) {
        Customer.Companion companion = Customer.Companion;
        Customer customer = companion.loadFromStorage();
        customer.setBrandCustomer(it);
        customer.createOrUpdateStorage();
        // The null is passed only after createOrUpdateStorage returns, so the callback runs once
        // the write call has finished.
        handler.invoke(null);
        return Unit.INSTANCE;
    }
}
