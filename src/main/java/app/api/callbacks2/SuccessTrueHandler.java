/*
 * Success handler that calls its Boolean callback with true for any successful JSON response.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessTrueHandler extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    public SuccessTrueHandler(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelJson) obj, "it");
        // The body is never read, so true reflects only that this success path ran.
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
