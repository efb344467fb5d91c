/*
 * Handles a failed antifraud request by forwarding the FuelError's localized message to a
 * three-argument callback, with the status and order-status slots left null.
 */
package app.api.callbacks2;

import com.caltanor.core.enums.AntifraudStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;

public final class AntifraudErrorHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Null status and null order status mark the failure case, and only the third slot carries
        // text. getLocalizedMessage may itself return null.
        this.callback.invoke(null, null, ((FuelError) it).getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public AntifraudErrorHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) function3;
    }

    public final Function3<AntifraudStatus, String, String, Unit> callback;
}
