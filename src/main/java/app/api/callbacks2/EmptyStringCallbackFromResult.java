/*
 * Null-checks the FuelJson body without reading it, then reports success by calling the string
 * callback with null.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.json.FuelJson;

public final class EmptyStringCallbackFromResult extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public EmptyStringCallbackFromResult(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelJson) obj, "it");
        // Unlike NullableErrorMessageCallback, this makes no null check, so the callback must be
        // non-null here.
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }
}
