/*
 * Reports a Fuel request failure to the mixes callback as a null list plus the failure's localized
 * message. It is the counterpart to the success paths, which pass a list and a null message.
 */
package app.api.callbacks;

import kotlin.Unit;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import java.util.List;

public final class MixesErrorCallback extends Lambda implements Function1 {
    /**
     * Has the same two-argument shape as in MixesCallback and MixListCallback, so one receiver can
     * serve every outcome.
     */
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixesErrorCallback(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        FuelError apiException = (FuelError) o;
        Intrinsics.checkNotNullParameter(apiException, "it");
        String localizedMessage = apiException.getLocalizedMessage();
        List<Mix> items = null;
        this.$callback.invoke(items, localizedMessage);
        return Unit.INSTANCE;
    }
}
