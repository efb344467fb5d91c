/*
 * Failure handler that ignores what the FuelError says and only fires a no-argument completion
 * callback.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CompletionErrorHandler extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    public CompletionErrorHandler(Function0<Unit> function0) {
        super(1);
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object value) {
        // The error is checked for null but never read.
        Intrinsics.checkNotNullParameter((FuelError) value, "it");
        Function0<Unit> function0 = this.callback;
        // The callback may be null, and then the failure passes with no notification at all.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
