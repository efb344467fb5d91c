/*
 * Forwards a request failure to a one-argument callback as the error's localized message.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringErrorHandler3 extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function1<String, Unit> callback;

    @Override
    public Unit invoke(FuelError apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        // getLocalizedMessage may return null, and ResultAckHandler also passes null on success,
        // so a null argument alone does not tell the two cases apart.
        callback.invoke(apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public StringErrorHandler3(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

}
