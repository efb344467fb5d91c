/*
 * Reports a request failure to a four-argument callback by leaving the first three arguments null
 * and putting the FuelError's localized message last; CheckoutResultHandler installs it as the
 * failure branch.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageForwarder extends Lambda implements Function1 {
    public final Function4<Integer, Integer, String, String, Unit> onError;

    public ErrorMessageForwarder(Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> function4) {
        super(1);
        this.onError = (Function4<Integer, Integer, String, String, Unit>) function4;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        String localizedMessage = apiException.getLocalizedMessage();
        // The callback must treat the three nulls as no data.
        this.onError.invoke(null, null, null, localizedMessage);
        return Unit.INSTANCE;
    }
}
