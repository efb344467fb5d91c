/*
 * Failure handler that discards the FuelError and calls an optional no-argument callback. The
 * callback therefore learns only that the request ended, not that it failed.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoidResultCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function0<Unit> $callback;

    public VoidResultCallback(Function0<Unit> function0) {
        super(1);
        this.$callback = function0;
    }

    @Override
    public final Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // When the callback is null, the failure has no effect at all.
        Function0<Unit> function0 = this.$callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
