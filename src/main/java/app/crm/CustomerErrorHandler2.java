/*
 * Error handler for a customer request. Whatever the FuelError, it calls the Customer callback
 * with null, so callers must read null as "no customer loaded". The error's contents are not
 * passed on.
 */
package app.crm;

import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;

public final class CustomerErrorHandler2 extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<Customer, Unit> callback;

    public CustomerErrorHandler2(Function1<? super Customer, Unit> function1) {
        super(1);
        this.callback = (Function1<Customer, Unit>) function1;
    }

    @Override
    public final Unit invoke(FuelError apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
