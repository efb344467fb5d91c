/*
 * Reports a successful JSON response to a one-argument string callback, passing it no string at
 * all.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AckErrorHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public AckErrorHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((FuelJson) value, "it");
        // Null fills the string slot, where this package's failure handlers put an error message;
        // the response content itself is ignored.
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }
}
