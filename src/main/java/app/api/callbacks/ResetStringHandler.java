/*
 * Turns a FuelJson response into a call of a one-string callback with null; the JSON body is never
 * read, only required to be non-null.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ResetStringHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ResetStringHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object response) {
        Intrinsics.checkNotNullParameter((FuelJson) response, "it");
        // This null is the only value the callback ever gets from this class.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
