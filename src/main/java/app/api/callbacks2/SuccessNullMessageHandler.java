/*
 * On a successful JSON response, discards the body and invokes the one-argument callback with
 * null, the same value the error forwarders replace with a message.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class SuccessNullMessageHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<String, Unit> callback;

    public SuccessNullMessageHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Unit invoke(FuelJson apiResponse) {
        // Throws if the response is null, before the callback runs; otherwise the response is
        // unused.
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
