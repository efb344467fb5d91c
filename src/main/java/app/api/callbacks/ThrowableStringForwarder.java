package app.api.callbacks;

import ag.Unit;
import lg.Function1;
import mg.Lambda;
import v7.ApiException;

/**
 * Passes the exception's localized message, which may be null, to the string callback.
 */
public final class ThrowableStringForwarder extends Lambda implements Function1 {
    public final Function1<String, Unit> onString;

    public ThrowableStringForwarder(Function1<? super String, Unit> function1) {
        super(1);
        this.onString = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiException apiException = (ApiException) obj;
        this.onString.invoke(apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
