/*
 * Adapts a Fuel request failure for the two-argument banners callback. The failure's localized
 * message is passed as the second argument and the banner list as null, so the receiver can tell a
 * failure from a successful load by the null list.
 */
package app.api.callbacks;

import kotlin.Unit;
import com.caltanor.core.orders.model.Banner;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import java.util.List;

public final class BannersErrorCallback extends Lambda implements Function1 {
    /**
     * Receives a banner list and an error message; each invoke calls it exactly once.
     */
    public final Function2<List<Banner>, String, Unit> $callback;

    public BannersErrorCallback(Function2<? super List<Banner>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Banner>, String, Unit>) (Function2) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        FuelError apiException = (FuelError) o;
        Intrinsics.checkNotNullParameter(apiException, "it");
        String localizedMessage = apiException.getLocalizedMessage();
        List<Banner> items = null;
        this.$callback.invoke(items, localizedMessage);
        return Unit.INSTANCE;
    }
}
