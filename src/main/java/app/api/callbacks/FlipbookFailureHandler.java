/*
 * Failure handler for a flipbook request. It calls the two-argument callback with a null flipbook
 * and the error's localized message.
 */
package app.api.callbacks;

import com.caltanor.core.flipbooks.models.Flipbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class FlipbookFailureHandler extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> $callback;

    public FlipbookFailureHandler(Function2<? super Flipbook, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<Flipbook, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
