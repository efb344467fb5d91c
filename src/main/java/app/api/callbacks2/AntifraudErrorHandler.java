package app.api.callbacks2;

import com.caltanor.core.enums.AntifraudStatus;

import lg.Function1;
import lg.Function3;
import ag.Unit;
import mg.Lambda;
import mg.Intrinsics;
import v7.FuelError;

/**
 * Failure handler for the anti-fraud check: status and order status are null and only the
 * localized error message is set.
 */
public final class AntifraudErrorHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, null, ((FuelError) it).getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public AntifraudErrorHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) function3;
    }

    public final Function3<AntifraudStatus, String, String, Unit> callback;
}
