/*
 * Error handler for a CustomerCRMZoombox request. It reports a null customer together with the
 * HTTP status code of the failed response as text; for example, a 404 response gives (null,
 * "404").
 */
package app.crm;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;

public final class ZoomboxErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    public ZoomboxErrorHandler(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(FuelError apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.callback.invoke(null, String.valueOf(apiException.getResponse().getStatusCode()));
        return Unit.INSTANCE;
    }
}
