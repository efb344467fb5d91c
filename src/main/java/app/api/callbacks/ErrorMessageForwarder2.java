/*
 * Passes the localized message of a Fuel error to a string callback, the same behaviour as
 * ErrorMessageHandler.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageForwarder2 extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function1<String, Unit> handler;

    public ErrorMessageForwarder2(Function1<? super String, Unit> handler) {
        super(1);
        this.handler = (Function1<String, Unit>) handler;
    }

    @Override
    public final Unit invoke(FuelError it) {
        // The message may be null when the error has none, and that null is passed on.
        handler.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
