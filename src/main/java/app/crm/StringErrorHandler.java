/*
 * Answers any JSON response by calling a string callback with null. The response content is never
 * read, so every response handled here gives the same null result.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.json.FuelJson;

public final class StringErrorHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<String, Unit> $callback;

    public StringErrorHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelJson apiResponse) {
        invoke2(apiResponse);
        return Unit.INSTANCE;
    }

    public final void invoke2(FuelJson it) {
        // A null response makes the check throw before the callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(null);
    }
}
