/*
 * Failure handler that passes the error's localized message to a one-argument callback.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class NullableStringErrorHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public NullableStringErrorHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<String, Unit> callback = this.$callback;
        // A null callback is allowed, and the error is then dropped. StringErrorHandler2, by
        // contrast, calls its callback unconditionally.
        if (callback != null) {
            callback.invoke(it.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
