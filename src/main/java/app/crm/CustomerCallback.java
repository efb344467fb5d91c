/*
 * Adapts a customer-only result into the three-value callback of offers, customer and error text.
 * It calls that callback with the customer in the middle slot and null for both the offer list and
 * the error.
 */
package app.crm;

import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import crm.CRMCustomer;

public final class CustomerCallback extends Lambda<Unit> implements Function1<IzioCRMCustomer, Unit> {
    public final Function3<List<OfferCRM>, CRMCustomer, String, Unit> $callback;

    public CustomerCallback(Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, Unit> function3) {
        super(1);
        this.$callback = (Function3<List<OfferCRM>, CRMCustomer, String, Unit>) (Function3) function3;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(IzioCRMCustomer izioCRMCustomer) {
        invoke2(izioCRMCustomer);
        return Unit.INSTANCE;
    }

    public final void invoke2(IzioCRMCustomer it) {
        // A null customer is passed through as it is, which gives a call with all three arguments
        // null.
        this.$callback.invoke(null, it, null);
    }
}
