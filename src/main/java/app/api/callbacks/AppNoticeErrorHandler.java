/*
 * Turns a failed Fuel request into a call on a notice-and-message callback. The notice slot gets
 * null and the message slot gets the error's localized message, so a callback sees failure as a
 * null notice with a message.
 */
package app.api.callbacks;

import com.caltanor.core.model.AppNotice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class AppNoticeErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<AppNotice, String, Unit> callback;

    public AppNoticeErrorHandler(Function2<? super AppNotice, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<AppNotice, String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelError error) {
        // Kotlin's parameter check: a null error is rejected here, before the callback runs.
        Intrinsics.checkNotNullParameter(error, "it");
        AppNotice appNotice = null;
        String apiErrorMessage = error.getLocalizedMessage();
        callback.invoke(appNotice, apiErrorMessage);
        return Unit.INSTANCE;
    }
}
