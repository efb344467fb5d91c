/*
 * Takes a FuelJson reply and, without reading it, calls the String callback with null. Nothing
 * from the reply reaches the caller; only the null check on the argument happens first.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.json.FuelJson;

public final class StringErrorHandler2 extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<String, Unit> callback;

    public StringErrorHandler2(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Unit invoke(FuelJson apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
