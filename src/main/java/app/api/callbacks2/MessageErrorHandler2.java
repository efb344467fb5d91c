/*
 * Forwards the localized message of a failed request's FuelError to a single-string callback.
 * MessageResultHandler uses it for the failure branch, so the same callback also receives the
 * success value.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class MessageErrorHandler2 extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(((FuelError) it).getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public MessageErrorHandler2(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    public final Function1<String, Unit> callback;
}
