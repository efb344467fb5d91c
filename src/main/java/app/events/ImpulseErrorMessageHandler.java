/*
 * Error branch that ImpulseResultHandler registers for the Impulse request: on a FuelError it
 * calls the three-argument handler with null for both lists and the error's localized message as
 * the third argument.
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

public final class ImpulseErrorMessageHandler extends Lambda implements Function1 {

    public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> handler;

    @Override
    public final Object invoke(Object o) {
        FuelError exception = (FuelError) o;
        Intrinsics.checkNotNullParameter(exception, "it");

        // Throwable.getLocalizedMessage can return null, in which case the handler receives three
        // nulls.
        String message = exception.getLocalizedMessage();

        handler.invoke(null, null, message);

        return Unit.INSTANCE;
    }

    public ImpulseErrorMessageHandler(Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> handler) {
        super(1);
        this.handler = (Function3<List<ImpulseRecommendation>, List<String>, String, Unit>) (Function3) handler;
    }
}
