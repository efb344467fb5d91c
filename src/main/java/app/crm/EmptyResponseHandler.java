/*
 * Success handler that ignores the contents of the JSON body: it only requires the FuelJson to be
 * non-null, then calls the wrapped string callback with null.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class EmptyResponseHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public EmptyResponseHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // lg.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelJson) obj, "it");
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }
}
