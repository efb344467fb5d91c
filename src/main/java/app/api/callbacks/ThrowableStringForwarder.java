/*
 * Forwards only the localized message of a FuelError to a single-argument string callback,
 * dropping the rest of the error.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ThrowableStringForwarder extends Lambda implements Function1 {
    public final Function1<String, Unit> onString;

    public ThrowableStringForwarder(Function1<? super String, Unit> function1) {
        super(1);
        this.onString = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        // The message may be null if the error was built without one.
        this.onString.invoke(apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
