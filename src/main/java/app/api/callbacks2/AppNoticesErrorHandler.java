/*
 * Handles failure for a notices-list load. It turns a FuelError into one callback call with a null
 * list and the error's localized message.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.model.AppNotices;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class AppNoticesErrorHandler extends Lambda implements Function1 {
    public final Function2<List<AppNotices>, String, Unit> callback;

    public AppNoticesErrorHandler(Function2<? super List<AppNotices>, ? super String, Unit> callback) {
        super(1);
        // The double cast drops the wildcard bounds so the callback can be stored and called with
        // concrete List and String arguments. The cast is unchecked.
        this.callback = (Function2<List<AppNotices>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError apiException = (FuelError) o;

        Intrinsics.checkNotNullParameter(apiException, "it");
        // Throwable.getLocalizedMessage can return null, so the callback may receive null for both
        // arguments.
        String str2 = apiException.getLocalizedMessage();
        this.callback.invoke(null, str2);
        return Unit.INSTANCE;
    }
}
