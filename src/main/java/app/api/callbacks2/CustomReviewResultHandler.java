/*
 * Feeds a Fuel result for a custom review request into a listener taking a CustomReview and a
 * string. Unlike the sibling handlers, it keeps the response. After null checks, the result goes
 * to kb.v0_2.G with a CustomReviewSuccessHandler and to kb.v0_2.m with a
 * CustomReviewFailureHandler built from both the response and the listener.
 */
package app.api.callbacks2;

import com.caltanor.core.model.customreviews.CustomReview;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomReviewResultHandler extends Lambda implements Function3 {
    public final Function2<CustomReview, String, Unit> callback;

    public CustomReviewResultHandler(Function2<? super CustomReview, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<CustomReview, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        // The response is named here because it is passed on to the failure handler below.
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<CustomReview, String, Unit> listener = this.callback;
        kb.v0_2.G(result, new CustomReviewSuccessHandler(listener));
        // Only the failure handler receives the response; the success handler gets just the
        // listener.
        kb.v0_2.m(result, new CustomReviewFailureHandler(response, listener));
        return Unit.INSTANCE;
    }
}
