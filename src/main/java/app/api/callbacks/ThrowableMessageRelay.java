/*
 * Passes a request failure's localized message to a string callback. TextResultHandler uses it as
 * its failure side.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowableMessageRelay extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<String, Unit> onMessage;
    
    @Override
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // The error object itself is not passed on; if it has no message, the callback receives
        // null.
        this.onMessage.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
    
    public ThrowableMessageRelay(final Function1<? super String, Unit> onMessage) {
        super(1);
        this.onMessage = (Function1<String, Unit>)onMessage;
    }
}
