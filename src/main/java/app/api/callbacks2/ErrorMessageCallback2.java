/*
 * Adapts a failure handler to a String callback. invoke casts its argument to FuelError, treats it
 * as a Throwable and passes its localized message to onError; an argument of any other type fails
 * the cast.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageCallback2 extends Lambda implements Function1 {
    public final Function1<String, Unit> onError;

    @Override
    public final Object invoke(Object o) {
        Throwable error = (FuelError) o;
        onError.invoke(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public ErrorMessageCallback2(Function1<? super String, Unit> onError) {
        super(1);
        this.onError = (Function1<String, Unit>) onError;
    }
}
