/*
 * A success handler that ignores the JSON body and calls a one-argument callback with null, so
 * that callback reads a null message as success. ErrorMessageResultHandler pairs it with an error
 * handler on the same callback.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class EmptyStringHandler2 extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<String, Unit> callback;

    public EmptyStringHandler2(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelJson json) {
        Intrinsics.checkNotNullParameter(json, "it");
        String apiErrorMessage = null;
        callback.invoke(apiErrorMessage);
        return Unit.INSTANCE;
    }
}
