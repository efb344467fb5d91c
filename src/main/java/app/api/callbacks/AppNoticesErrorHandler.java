/*
 * Turns a failed notices request into a callback with no list and the error's localized message.
 * It is the error half of the (list, message) pair whose success half is AppNoticesJsonHandler.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.AppNotices;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppNoticesErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function2<List<AppNotices>, String, Unit> handler;

    public AppNoticesErrorHandler(Function2<? super List<AppNotices>, ? super String, Unit> handler) {
        super(1);
        this.handler = (Function2<List<AppNotices>, String, Unit>) (Function2) handler;
    }

    @Override
    public final Unit invoke(FuelError it) {
        String message = it.getLocalizedMessage();
        // A null list marks the failure case for the receiver.
        handler.invoke(null, message);
        return Unit.INSTANCE;
    }
}
