/*
 * Failure handler that forwards the FuelError's localized message to a one-string callback.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ErrorMessageCallback2 extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<String, Unit> callback;

    public ErrorMessageCallback2(@NotNull Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelError exception) {
        Function1<String, Unit> localCallback = this.callback;
        FuelError it = exception;
        Intrinsics.checkNotNullParameter(it, "it");
        // This text goes to the callback as is, whatever getLocalizedMessage returns.
        String errorMessage = it.getLocalizedMessage();
        localCallback.invoke(errorMessage);
        return Unit.INSTANCE;
    }
}
