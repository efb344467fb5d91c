/*
 * Reports any request failure to a JSON callback as null and drops the FuelError itself. On this
 * path the callback cannot tell a failure from an absent object.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import com.github.kittinunf.fuel.core.FuelError;

public final class JsonErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<JSONObject, Unit> $callback;

    public JsonErrorHandler(Function1<? super JSONObject, Unit> function1) {
        super(1);
        this.$callback = (Function1<JSONObject, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelError apiException) {
        invoke2(apiException);
        return Unit.INSTANCE;
    }

    public final void invoke2(FuelError it) {
        // A null error makes the check throw before the callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(null);
    }
}
