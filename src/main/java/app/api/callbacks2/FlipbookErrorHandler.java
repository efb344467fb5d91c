/*
 * Handles failure for a single-Flipbook load. It reports a FuelError to the callback as a null
 * Flipbook together with the error's localized message.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.flipbooks.models.Flipbook;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class FlipbookErrorHandler extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookErrorHandler(Function2<? super Flipbook, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError apiException = (FuelError) o;

        Intrinsics.checkNotNullParameter(apiException, "it");
        // getLocalizedMessage can return null, so the callback may receive null for both
        // arguments.
        String str2 = apiException.getLocalizedMessage();
        this.callback.invoke(null, str2);
        return Unit.INSTANCE;
    }
}
