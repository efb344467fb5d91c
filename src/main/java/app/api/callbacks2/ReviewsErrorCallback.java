/*
 * Failure handler for review requests. It reports a FuelError through the callback with a null
 * review list and the error's localized message. The null first argument separates this case from
 * the success path.
 */
package app.api.callbacks2;

import com.caltanor.core.model.Review;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class ReviewsErrorCallback extends Lambda implements Function1 {
    public final Function2<List<Review>, String, Unit> $callback;

    public ReviewsErrorCallback(Function2<? super List<Review>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Review>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        // A null error throws here, and the callback is then not called.
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.$callback.invoke(null, apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
