/*
 * Turns a request failure into a call of the two-argument customer callback, passing no customer
 * and the error's localized message.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerErrorHandler2 extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function2<Customer, String, Unit> callback;

    public CustomerErrorHandler2(Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FuelError apiException) {
        FuelError it = apiException;
        Intrinsics.checkNotNullParameter(it, "it");
        // A null first argument means there is no customer. getLocalizedMessage can itself be null
        // for an error that carries no message.
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
