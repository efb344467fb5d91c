package app.api.callbacks;

import com.caltanor.core.model.Customer;

import ag.Unit;
import lg.Function1;
import lg.Function2;
import mg.Lambda;
import v7.ApiException;
import vg.BuildersKt;
import vg.Dispatchers;
import vg.GlobalScope;

/**
 * Hands a customer failure to UpdateCustomerErrorHandler on the default dispatcher. JSON parsing
 * stays off the caller's thread, and the result comes back on the main dispatcher.
 */
public final class CustomerFuelErrorHandler extends Lambda implements Function1 {
    public final Function2<Customer, String, Unit> onCustomer;

    public CustomerFuelErrorHandler(Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.onCustomer = (Function2<Customer, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiException apiException = (ApiException) obj;
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.Default, 0, new UpdateCustomerErrorHandler(apiException, null, this.onCustomer), 2);
        return Unit.INSTANCE;
    }
}
