/*
 * Failure handler that passes the error's localized message straight to a one-argument callback.
 * Unlike NullableStringErrorHandler, it calls the callback without a null check, so a null
 * callback throws.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class StringErrorHandler2 extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public StringErrorHandler2(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
