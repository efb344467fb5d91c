/*
 * Maps a FuelError to the error form of a list callback: onResult receives a null list and the
 * error's localized message. Receivers must check the list for null here, whereas the mix and
 * payment-type error callbacks pass an empty list.
 */
package app.api.callbacks2;

import com.caltanor.core.model.MissingItemOption;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MissingItemOptionListErrorCallback extends Lambda implements Function1 {
    public final Function2<List<MissingItemOption>, String, Unit> onResult;

    @Override
    public final Object invoke(Object o) {
        Throwable error = (FuelError) o;
        String localizedMessage = error.getLocalizedMessage();
        // A null list goes with a message here, while a success handler would pass the data
        // itself.
        onResult.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }

    public MissingItemOptionListErrorCallback(Function2<? super List<MissingItemOption>, ? super String, Unit> onResult) {
        super(1);
        this.onResult = (Function2<List<MissingItemOption>, String, Unit>) (Function2) onResult;
    }
}
