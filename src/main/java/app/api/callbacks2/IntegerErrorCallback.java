/*
 * Turns a FuelError into a call on an Integer and String callback. The integer is fixed at 0 and
 * the String is the error's localized message.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IntegerErrorCallback extends Lambda implements Function1 {
    public final Function2<Integer, String, Unit> onError;

    @Override
    public final Object invoke(Object o) {
        Throwable error = (FuelError) o;
        // On this path the Integer argument is always 0 and never null.
        Integer valueOf = 0;
        String localizedMessage = error.getLocalizedMessage();
        onError.invoke(valueOf, localizedMessage);
        return Unit.INSTANCE;
    }

    public IntegerErrorCallback(Function2<? super Integer, ? super String, Unit> onError) {
        super(1);
        this.onError = (Function2<Integer, String, Unit>) onError;
    }
}
