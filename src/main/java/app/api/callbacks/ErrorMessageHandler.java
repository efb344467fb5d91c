/*
 * Reports a failed request to a string callback by passing the Fuel error's localized message;
 * ActivityCallbackHandler installs it as its failure branch.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function1<String, Unit> handler;

    public ErrorMessageHandler(Function1<? super String, Unit> handler) {
        super(1);
        this.handler = (Function1<String, Unit>) handler;
    }

    @Override
    public final Unit invoke(FuelError it) {
        // No message means a null argument.
        handler.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
