/*
 * Reports a failed flipbook request as a callback call with a null list and the error's localized
 * message.
 */
package app.api.callbacks;

import com.caltanor.core.flipbooks.models.Flipbook;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class FlipbooksErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Flipbook>, String, Unit> onFlipbooks;

    public FlipbooksErrorHandler(Function2<? super List<Flipbook>, ? super String, Unit> function2) {
        super(1);
        this.onFlipbooks = (Function2<List<Flipbook>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        String localizedMessage = apiException.getLocalizedMessage();
        // Unlike the mixes failure handlers, which pass an empty list, this passes null, so the
        // callback must check the list before using it.
        this.onFlipbooks.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
