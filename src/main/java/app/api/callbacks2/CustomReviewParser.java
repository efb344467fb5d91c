/*
 * Handles success for a custom-review load. It reads the response body as a JSON object, builds a
 * CustomReview from it through the companion's fromJson, and passes the review to the callback
 * with a null error.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.model.customreviews.CustomReview;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class CustomReviewParser extends Lambda implements Function1 {
    public final Function2<CustomReview, String, Unit> callback;

    public CustomReviewParser(Function2<? super CustomReview, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<CustomReview, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelJson apiResponse = (FuelJson) o;

        Intrinsics.checkNotNullParameter(apiResponse, "it");
        CustomReview.Companion companion = CustomReview.Companion;
        // obj() parses the body as a JSONObject. There is no catch, so a failure here or in
        // fromJson propagates and the callback is not called.
        JSONObject jSONObject2 = apiResponse.obj();
        companion.getClass();

        CustomReview customReview = CustomReview.Companion.fromJson(jSONObject2);

        // The null second argument marks the call as a success.
        this.callback.invoke(customReview, null);
        return Unit.INSTANCE;
    }
}
