/*
 * Handles failure for a single AppNotice load. It reports the FuelError as a null notice plus the
 * error's localized message.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.model.AppNotice;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class NoticeErrorHandler extends Lambda implements Function1 {
    public final Function2<AppNotice, String, Unit> callback;

    public NoticeErrorHandler(Function2<? super AppNotice, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<AppNotice, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError apiException = (FuelError) o;

        Intrinsics.checkNotNullParameter(apiException, "it");
        // The message may itself be null, leaving both callback arguments null.
        String str2 = apiException.getLocalizedMessage();
        this.callback.invoke(null, str2);
        return Unit.INSTANCE;
    }
}
