/*
 * Success handler that discards the JSON body and calls its String callback with null.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public EmptyStringHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Apart from this null check the body is never used, so the callback's argument does not
        // depend on the response.
        Intrinsics.checkNotNullParameter((FuelJson) obj, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
