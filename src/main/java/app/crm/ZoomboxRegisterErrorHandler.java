/*
 * Error handler for the request that loads ZoomboxRegisterFormOptions. It passes null options to
 * the callback, with the FuelError's localized message as the second argument.
 * ZoomboxRegisterHandler registers it on the Result's error branch.
 */
package app.crm;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;

public final class ZoomboxRegisterErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<ZoomboxRegisterFormOptions, String, Unit> callback;

    public ZoomboxRegisterErrorHandler(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<ZoomboxRegisterFormOptions, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(FuelError apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.callback.invoke(null, apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
