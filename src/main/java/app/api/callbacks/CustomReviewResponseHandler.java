/*
 * Success handler for a custom review request. It builds a CustomReview from the response's JSON
 * object and passes it to the callback with a null message, the slot the failure handler fills
 * with error text.
 */
package app.api.callbacks;

import com.caltanor.core.model.customreviews.CustomReview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class CustomReviewResponseHandler extends Lambda implements Function1 {
    public final Function2<CustomReview, String, Unit> $callback;

    public CustomReviewResponseHandler(Function2<? super CustomReview, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<CustomReview, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelJson it = (FuelJson) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Anything fromJson throws propagates out of invoke before the callback is reached.
        CustomReview customReview = CustomReview.Companion.fromJson(it.obj());
        this.$callback.invoke(customReview, null);
        return Unit.INSTANCE;
    }
}
