/*
 * Reports a request failure to the callback as a null list of MarketAppInfo plus the error's
 * localized message, the same contract MarketInfoListErrorHandler follows.
 */
package app.api.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketInfoListFailureHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    @Override
    public Unit invoke(FuelError apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        String errorMessage = apiException.getLocalizedMessage();
        // The message comes from getLocalizedMessage and can itself be null, so both arguments may
        // be null together.
        callback.invoke(null, errorMessage);
        return Unit.INSTANCE;
    }

    public MarketInfoListFailureHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) callback;
    }

}
