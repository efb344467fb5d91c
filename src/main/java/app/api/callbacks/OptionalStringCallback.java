/*
 * Acknowledges a successful Fuel JSON response by calling the one-argument callback with null,
 * ignoring the response body.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class OptionalStringCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public OptionalStringCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        FuelJson apiResponse = (FuelJson) o;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        Function1<String, Unit> function1 = this.$callback;
        // The callback may be absent. When it is null the response is dropped, and Unit is still
        // returned.
        if (function1 != null) {
            String str = null;
            function1.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
