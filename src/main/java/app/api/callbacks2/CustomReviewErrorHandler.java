/*
 * Failure handler for a custom review request. It uses the HTTP status of the response it was
 * built with to decide how the error reaches the callback, and reads the FuelError only for its
 * message.
 */
package app.api.callbacks2;

import com.caltanor.core.model.customreviews.CustomReview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

public final class CustomReviewErrorHandler extends Lambda implements Function1 {
    /**
     * The response given at construction, read here only for its status code. It has to belong to
     * the same request as the error for the 404 check to be meaningful.
     */
    public final Response response;
    public final Function2<CustomReview, String, Unit> callback;

    public CustomReviewErrorHandler(Response httpResponse, Function2<? super CustomReview, ? super String, Unit> function2) {
        super(1);
        this.response = httpResponse;
        this.callback = (Function2<CustomReview, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable it = (FuelError) value;
        Intrinsics.checkNotNullParameter(it, "it");
        int statusCode = this.response.getStatusCode();
        Function2<CustomReview, String, Unit> function2 = this.callback;
        // a 404 reaches the callback as an empty result without an error message
        if (statusCode == 404) {
            function2.invoke(null, null);
        } else {
            // Any other status, for example 500, passes a null review together with the error's
            // localized message, and that message may itself be null.
            function2.invoke(null, it.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
