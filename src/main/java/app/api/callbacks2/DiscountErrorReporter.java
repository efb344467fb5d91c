/*
 * Turns a failed discount request into a callback call with no DiscountManager and the error's
 * localized message. DiscountResultWrapper pairs it with DiscountParser, and both are given the
 * same callback.
 */
package app.api.callbacks2;

import com.caltanor.core.model.DiscountManager;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscountErrorReporter extends Lambda implements Function1 {
    public final Function2<DiscountManager, String, Unit> $callback;

    public DiscountErrorReporter(Function2<? super DiscountManager, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<DiscountManager, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        FuelError apiException = (FuelError) value;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // getLocalizedMessage can itself return null, so the callback may receive null in both
        // arguments.
        this.$callback.invoke(null, apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
