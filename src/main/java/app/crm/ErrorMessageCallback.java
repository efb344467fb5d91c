/*
 * Failure handler that forwards a FuelError's localized message to a string callback after
 * checking that the error is non-null. The value passed can be null when the error carries no
 * message.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public ErrorMessageCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // lg.Function1
    public final Object invoke(Object obj) {
        Throwable it = (FuelError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
