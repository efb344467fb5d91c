/*
 * Hands a Fuel response for reviews to a List<Review>-and-message callback.
 * ListUtils.handleSuccess gets a ReviewsParser and ListUtils.handleError a ReviewErrorHandler,
 * which reports failure as a null list plus the localized message.
 */
package app.api.callbacks;

import com.caltanor.core.model.Review;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class ReviewListResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<List<Review>, String, Unit> callback;

    public ReviewListResultHandler(Function2<? super List<Review>, ? super String, Unit> callback) {
        super(3);
        // An unchecked cast through raw Function2, so the stored callback is the caller's own
        // object with its generic types unverified.
        this.callback = (Function2<List<Review>, String, Unit>) (Function2) callback;
    }

    // Routes the request result to the success and failure handlers.
    @Override
    public Unit invoke(Request request, Response response, Result result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        ListUtils.handleSuccess(result, new ReviewsParser(callback));

        // This handler receives the same callback instance as the success path; here the list is
        // null and the message comes from the FuelError.
        ListUtils.handleError(result, new ReviewErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
