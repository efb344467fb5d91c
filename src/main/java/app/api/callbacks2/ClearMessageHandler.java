/*
 * Handles success where the JSON body is not needed. It discards the FuelJson and signals success
 * to a one-argument message callback.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class ClearMessageHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ClearMessageHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((FuelJson) o, "it");
        // Passing null as the message is how success is reported. The failure handlers in this
        // package give the same kind of callback the error's text instead.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
