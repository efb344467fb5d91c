/*
 * Failure branch for the recommendation request: turns a FuelError into a callback call of (null,
 * null, message), so the caller gets no lists and the error's localized text. It shares the
 * three-argument callback contract (recommendations, impression URLs, error) with the success
 * handlers.
 */
package app.events;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpulseErrorHandler extends Lambda implements Function1 {
    public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    public ImpulseErrorHandler(Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<List<ImpulseRecommendation>, List<String>, String, Unit>) (Function3) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (FuelError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String message = it.getLocalizedMessage();
        this.callback.invoke(null, null, message);
        return Unit.INSTANCE;
    }
}
