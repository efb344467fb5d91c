/*
 * Adapts a two-slot coupons callback into a one-argument error handler: the coupon list slot
 * always gets null and the text slot gets the FuelError's localized message.
 */
package app.api.callbacks;

import com.caltanor.core.coupons.model.Coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CouponsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsErrorHandler(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        // The cast through raw Function2 drops the wildcard bounds so the field can be invoked
        // with concrete types.
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object error) {
        FuelError apiException = (FuelError) error;
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.callback.invoke(null, apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
