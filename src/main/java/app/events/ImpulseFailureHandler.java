/*
 * Error branch for the four-argument Impulse callback: on a FuelError it invokes the callback with
 * all four arguments null and drops the error itself. The receiver therefore gets the same
 * all-null call that ImpulseJsonParser makes when parsing fails.
 */
package app.events;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpulseFailureHandler extends Lambda implements Function1 {

    public final Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    @Override
    public final Object invoke(Object o) {
        FuelError exception = (FuelError) o;
        // The check only rejects a null error; the error's content is never read.
        Intrinsics.checkNotNullParameter(exception, "it");

        callback.invoke(null, null, null, null);
        return Unit.INSTANCE;
    }

    public ImpulseFailureHandler(Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit>) (Function4) callback;
    }
}
