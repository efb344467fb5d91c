/*
 * Handles a successful Fuel JSON response whose body is not needed. It ignores the content and
 * calls the one-argument callback with null, signalling success with no error message.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class EmptyResponseCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public EmptyResponseCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        FuelJson apiResponse = (FuelJson) o;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        String str = null;
        this.$callback.invoke(str);
        return Unit.INSTANCE;
    }
}
