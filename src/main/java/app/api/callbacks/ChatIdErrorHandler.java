/*
 * Turns a request failure into a callback call that carries a placeholder chat id and the error's
 * localized message.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatIdErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function2<Integer, String, Unit> callback;

    @Override
    public Unit invoke(FuelError apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        // On failure the callback gets id 0, not null, so a receiver has to look at the message
        // argument to spot failure; 0 alone cannot be told apart from a real id of 0.
        Integer chatId = 0;
        String errorMessage = apiException.getLocalizedMessage();
        callback.invoke(chatId, errorMessage);
        return Unit.INSTANCE;
    }

    public ChatIdErrorHandler(Function2<? super Integer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) callback;
    }

}
