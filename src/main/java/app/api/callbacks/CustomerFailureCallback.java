/*
 * Reports a failed customer request by calling the customer-and-message callback with a null
 * customer and the FuelError's localized message.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class CustomerFailureCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<Customer, String, Unit> callback;

    public CustomerFailureCallback(@NotNull Function2<? super Customer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelError apiException) {
        Function2<Customer, String, Unit> localCallback = this.callback;
        FuelError it = apiException;
        // Throws before the callback runs if no error object is supplied.
        Intrinsics.checkNotNullParameter(it, "it");
        String errorMessage = it.getLocalizedMessage();
        // The null first argument is what tells the receiver that no customer data arrived.
        localCallback.invoke(null, errorMessage);
        return Unit.INSTANCE;
    }
}
