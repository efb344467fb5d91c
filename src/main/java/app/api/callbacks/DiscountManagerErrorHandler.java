/*
 * Failure handler for a discount-manager request. It reports the error to a manager-or-message
 * callback as a null manager plus the error's localized message.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.DiscountManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscountManagerErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<DiscountManager, String, Unit> $callback;

    public DiscountManagerErrorHandler(Function2<? super DiscountManager, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<DiscountManager, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The null first argument marks the failure. The message may itself be null if the error
        // has no localized text.
        this.$callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
