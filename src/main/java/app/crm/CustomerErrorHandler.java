/*
 * Turns any request failure into a call of the customer callback with null. The details in the
 * FuelError are not passed on, so callers see only a missing customer.
 */
package app.crm;

import com.caltanor.core.model.crm.IzioCRMCustomer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class CustomerErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<IzioCRMCustomer, Unit> $callback;

    public CustomerErrorHandler(Function1<? super IzioCRMCustomer, Unit> function1) {
        super(1);
        this.$callback = (Function1<IzioCRMCustomer, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelError apiException) {
        invoke2(apiException);
        return Unit.INSTANCE;
    }

    public final void invoke2(FuelError it) {
        // A null error makes the check throw before the callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(null);
    }
}
