/*
 * Success handler for a JSON response that ignores the body and calls a one-string callback with
 * null in place of an error message.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ApiErrorCallback extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<String, Unit> callback;

    public ApiErrorCallback(@NotNull Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelJson apiResponse) {
        Function1<String, Unit> localCallback = this.callback;
        // Throws when apiResponse is null, before the callback runs; the body is never read.
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        localCallback.invoke(null);
        return Unit.INSTANCE;
    }
}
