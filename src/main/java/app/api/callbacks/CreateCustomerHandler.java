/*
 * Failure handler for the create-customer request. It does no parsing on the calling thread.
 * Instead it launches CreateCustomerErrorSuspend on the default dispatcher, which reads the error
 * body and later calls the callback on the main dispatcher.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CreateCustomerHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<Customer, String, Unit> $callback;

    public CreateCustomerHandler(Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<Customer, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(FuelError fuelError) {
        Intrinsics.checkNotNullParameter(fuelError, "fuelError");
        // invoke returns once the coroutine is launched, so the callback has not yet been called
        // at that point.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CreateCustomerErrorSuspend(fuelError, null, this.$callback));
        return Unit.INSTANCE;
    }
}
