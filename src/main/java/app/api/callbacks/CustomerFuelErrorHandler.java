/*
 * Moves handling of a failed customer request off the calling thread: it launches
 * UpdateCustomerErrorHandler in GlobalScope on the default dispatcher, which parses the error body
 * and later posts the result to the main thread.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CustomerFuelErrorHandler extends Lambda implements Function1 {
    public final Function2<Customer, String, Unit> onCustomer;

    public CustomerFuelErrorHandler(Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.onCustomer = (Function2<Customer, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        // GlobalScope ties the job to no lifecycle, so it runs even if the caller has gone away.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new UpdateCustomerErrorHandler(apiException, null, this.onCustomer));
        return Unit.INSTANCE;
    }
}
