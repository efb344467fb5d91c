package app.api.callbacks;

import com.caltanor.core.model.Review;

import java.util.List;

import org.json.JSONArray;

import ag.q_2;
import androidx.fragment.app.q0_2;
import api.ApiResponse;
import lg.l_2;
import lg.p_2;
import mg.j_2;
import mg.k_2;

/**
 * Turns a successful response into a reviews result: the parsed list with a null message.
 */
public final class ReviewsParser extends k_2 implements l_2 {

    public final p_2<List<Review>, String, q_2> reviewsCallback;

    public ReviewsParser(p_2<? super List<Review>, ? super String, q_2> reviewsCallback) {
        // The argument 1 passed to k_2 matches invoke taking a single argument.
        super(1);
        this.reviewsCallback = (p_2<List<Review>, String, q_2>) (p_2) reviewsCallback;
    }

    @Override
    public final Object invoke(Object response) {
        // Checks the response and reads its "visible_ratings" array
        JSONArray reviewsJson = q0_2.e((ApiResponse) response, "it", "visible_ratings");
        j_2.e(reviewsJson, "reviewsJson");
        // Reviews come only from "visible_ratings"; other fields in the response are not read.
        List reviews = Review.Companion.fromJsonArray(reviewsJson);
        // A null second argument marks success, matching OrderErrorCallback, which passes a null
        // list on failure.
        this.reviewsCallback.invoke(reviews, null);
        return q_2.a;
    }
}
