/*
 * Success handler that reads the "visible_ratings" array through q0_2.e, parses it with
 * Review.Companion.fromJsonArray, and passes the list to the callback with a null error.
 */
package app.api.callbacks2;

import androidx.fragment.app.q0_2;

import com.caltanor.core.model.Review;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import com.github.kittinunf.fuel.json.FuelJson;

public final class ReviewsParser extends Lambda implements Function1 {
    public final Function2<List<Review>, String, Unit> $callback;

    public ReviewsParser(Function2<? super List<Review>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Review>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray reviewsJson = q0_2.e((FuelJson) obj, "it", "visible_ratings");
        Review.Companion companion = Review.Companion;
        // If the array is null, an exception naming "reviewsJson" is thrown before any parsing.
        Intrinsics.checkNotNullExpressionValue(reviewsJson, "reviewsJson");
        // This runs on the caller's thread and completes before invoke returns.
        this.$callback.invoke(companion.fromJsonArray(reviewsJson), null);
        return Unit.INSTANCE;
    }
}
