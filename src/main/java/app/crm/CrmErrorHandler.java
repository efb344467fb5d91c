/*
 * Failure branch for a CustomerCRMPropz request. It reports a null customer plus the FuelError's
 * localized message to the two-argument callback. CustomerCrmParser is the matching success branch
 * and reports the parsed customer with a null message.
 */
package app.crm;

import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CrmErrorHandler extends Lambda implements Function1 {
    public final Function2<CustomerCRMPropz, String, Unit> $callback;

    public CrmErrorHandler(Function2<? super CustomerCRMPropz, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<CustomerCRMPropz, String, Unit>) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object error) {
        Throwable it = (FuelError) error;
        Intrinsics.checkNotNullParameter(it, "it");
        // The message may itself be null when the error carries no message.
        this.$callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
