/*
 * Success handler for a JSON response whose content is not needed. It checks that the body is
 * non-null and then calls the string callback with null.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyResponseHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function1<String, Unit> callback;

    public EmptyResponseHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FuelJson apiResponse) {
        FuelJson it = apiResponse;
        Intrinsics.checkNotNullParameter(it, "it");
        // The body is never read, and null tells the callback that there is no error text.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
