/*
 * Signals success to a one-argument String callback by passing null. The response body is checked
 * for null but never read.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringAckHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function1<String, Unit> callback;

    @Override
    public Unit invoke(FuelJson apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        // Nothing from the JSON reaches the callback, so whatever the body holds, the callback
        // learns only that the request succeeded.
        callback.invoke(null);
        return Unit.INSTANCE;
    }

    public StringAckHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

}
