/*
 * Failure handler for a custom review request. It reports no review to the callback and tells a
 * missing review apart from other failures.
 */
package app.api.callbacks;

import com.caltanor.core.model.customreviews.CustomReview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

public final class CustomReviewErrorHandler extends Lambda implements Function1 {
    public final Function2<CustomReview, String, Unit> $callback;
    public final Response $response;

    public CustomReviewErrorHandler(Response httpResponse, Function2<? super CustomReview, ? super String, Unit> callback) {
        super(1);
        this.$response = httpResponse;
        this.$callback = (Function2<CustomReview, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // A 404 status counts as no review existing: the callback gets a null review and a null
        // message, so the caller sees no error. Any other status passes the error's localized
        // message.
        if (this.$response.getStatusCode() == 404) {
            this.$callback.invoke(null, null);
        } else {
            this.$callback.invoke(null, it.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
