/*
 * Reports a failed request by passing the FuelError's getLocalizedMessage result to the wrapped
 * string callback. It behaves like ErrorMessageCallback, and a null message is handed through
 * unchanged.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageNotifier extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public ErrorMessageNotifier(Function1<? super String, Unit> function1) {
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
