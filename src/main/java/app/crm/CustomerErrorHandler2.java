package app.crm;

import com.caltanor.core.model.Customer;

import ag.Unit;
import lg.Function1;
import mg.Lambda;
import mg.Intrinsics;
import v7.q_2;

/**
 * On any failure the callback receives a null customer, so receivers must handle null.
 */
public final class CustomerErrorHandler2 extends Lambda implements Function1<q_2, Unit> {
    public final Function1<Customer, Unit> callback;

    public CustomerErrorHandler2(Function1<? super Customer, Unit> function1) {
        super(1);
        this.callback = (Function1<Customer, Unit>) function1;
    }

    @Override
    public final Unit invoke(q_2 apiException) {
        Intrinsics.f(apiException, "it");
        this.callback.invoke(null);
        return Unit.a;
    }
}
