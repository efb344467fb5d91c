/*
 * Forwards a failure to a String callback. The argument is cast to FuelError and its localized
 * message goes to onError; StringResultHandlerCallback pairs this class with
 * NullStringResponseCallback.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageCallback3 extends Lambda implements Function1 {
    public final Function1<String, Unit> onError;

    @Override
    public final Object invoke(Object o) {
        Throwable error = (FuelError) o;
        onError.invoke(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public ErrorMessageCallback3(Function1<? super String, Unit> onError) {
        super(1);
        this.onError = (Function1<String, Unit>) onError;
    }
}
