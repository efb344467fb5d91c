/*
 * On a failed Fuel request, calls a review-list callback with a null list and the error's
 * localized message. ReviewListResultHandler installs it through ListUtils.handleError.
 */
package app.api.callbacks;

import com.caltanor.core.model.Review;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ReviewErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Review>, String, Unit> callback;

    public ReviewErrorHandler(Function2<? super List<Review>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Review>, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(FuelError error) {
        Intrinsics.checkNotNullParameter(error, "it");
        // The handler sends a null list, not an empty one as MixListErrorHandler does, so the
        // callback must null-check before iterating.
        List<Review> reviews = null;
        String apiErrorMessage = error.getLocalizedMessage();
        callback.invoke(reviews, apiErrorMessage);
        return Unit.INSTANCE;
    }
}
