/*
 * Routes a request's Result for a CustomReview to CustomReviewResponseHandler or
 * CustomReviewErrorHandler. It differs from the sibling handlers in that the failure path also
 * receives the HTTP Response along with the shared callback.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.model.customreviews.CustomReview;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class CustomReviewHandler extends Lambda implements Function3 {

    public final Function2<CustomReview, String, Unit> callback;

    public CustomReviewHandler(Function2<? super CustomReview, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<CustomReview, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        ResultKt.success((Result) result, new CustomReviewResponseHandler(this.callback));
        // The failure handler is the only one given the response object; the success handler sees
        // just the callback.
        ResultKt.failure((Result) result, new CustomReviewErrorHandler((Response) response, this.callback));
        return Unit.INSTANCE;
    }
}
