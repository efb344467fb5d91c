package app.crm;

import com.caltanor.core.model.crm.CustomerCRMPropz;

/**
 * Failure side of the customer CRM request. The callback gets no customer and the error's
 * localized message, which may itself be null.
 */
public final class CrmErrorHandler extends mg.Lambda implements lg.Function1 {
    public final lg.Function2<CustomerCRMPropz, String, ag.Unit> $callback;

    public CrmErrorHandler(lg.Function2<? super CustomerCRMPropz, ? super String, ag.Unit> function2) {
        super(1);
        this.$callback = (lg.Function2<CustomerCRMPropz, String, ag.Unit>) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object error) {
        Throwable it = (v7.FuelError) error;
        mg.Intrinsics.f(it, "it");
        this.$callback.invoke(null, it.getLocalizedMessage());
        return ag.Unit.a;
    }
}
