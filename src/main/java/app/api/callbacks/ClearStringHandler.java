/*
 * Adapts a one-string callback into a one-argument Kotlin function that takes a FuelJson response
 * and answers it by passing null to the callback.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ClearStringHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ClearStringHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object response) {
        // A wrong type fails the cast and a null fails the check, both before the callback is
        // reached.
        Intrinsics.checkNotNullParameter((FuelJson) response, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
