package app.api.callbacks2;

import com.caltanor.core.model.Customer;

import ag.Unit;
import lg.Function1;
import lg.Function2;
import mg.Intrinsics;
import mg.Lambda;
import v7.FuelError;

/**
 * Failure handler for customer requests: passes a null customer and the error's localized message.
 */
public final class CustomerErrorHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "fuelError");
        String localizedMessage = ((FuelError) it).getLocalizedMessage();
        this.callback.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }

    public CustomerErrorHandler(Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) function2;
    }

    public final Function2<Customer, String, Unit> callback;
}
