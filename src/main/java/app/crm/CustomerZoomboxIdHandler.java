/*
 * Failure branch for a CustomerCRMZoombox request: it reports the FuelError through the callback's
 * error slot, passing a null customer together with the HTTP status code as a string.
 */
package app.crm;

import kotlin.Unit;
import com.caltanor.core.model.crm.CustomerCRMZoombox;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CustomerZoomboxIdHandler extends Lambda implements Function1 {
    public final Function2<CustomerCRMZoombox, String, Unit> $callback;

    public CustomerZoomboxIdHandler(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object obj) {
        FuelError exception = (FuelError) obj;
        Intrinsics.checkNotNullParameter(exception, "it");
        // The status code is turned into text as it is, so a 404 response yields "404"; the
        // error's own message is not passed on.
        this.$callback.invoke(null, String.valueOf(exception.getResponse().getStatusCode()));
        return Unit.INSTANCE;
    }
}
