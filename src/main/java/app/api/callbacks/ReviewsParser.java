/*
 * Parses a successful reviews response. The JSON body's rating array is converted into a list of
 * Review objects, which goes to the two-argument callback with a null message, the same
 * list-then-message shape OrderErrorCallback uses.
 */
package app.api.callbacks;

import com.caltanor.core.model.Review;

import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import androidx.fragment.app.q0_2;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewsParser extends Lambda implements Function1 {

    public final Function2<List<Review>, String, Unit> reviewsCallback;

    public ReviewsParser(Function2<? super List<Review>, ? super String, Unit> reviewsCallback) {
        super(1);
        // The cast through raw Function2 stores a wildcard-typed callback under the exact types
        // that invoke passes.
        this.reviewsCallback = (Function2<List<Review>, String, Unit>) (Function2) reviewsCallback;
    }

    @Override
    public final Object invoke(Object response) {
        // Checks the response and reads its "visible_ratings" array
        JSONArray reviewsJson = q0_2.e((FuelJson) response, "it", "visible_ratings");
        // A null array fails this check with an exception before parsing, so the callback is not
        // invoked on that path.
        Intrinsics.checkNotNullExpressionValue(reviewsJson, "reviewsJson");
        List reviews = Review.Companion.fromJsonArray(reviewsJson);
        this.reviewsCallback.invoke(reviews, null);
        return Unit.INSTANCE;
    }
}
