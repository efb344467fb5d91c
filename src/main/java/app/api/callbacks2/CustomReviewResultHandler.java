package app.api.callbacks2;

import com.caltanor.core.model.customreviews.CustomReview;

/**
 * Sends a custom review result to a callback; the failure path also gets the response.
 */
public final class CustomReviewResultHandler extends mg.k_2 implements lg.q_2 {
    public final lg.p_2<CustomReview, String, ag.q_2> callback;

    public CustomReviewResultHandler(lg.p_2<? super CustomReview, ? super String, ag.q_2> callback) {
        super(3);
        this.callback = (lg.p_2<CustomReview, String, ag.q_2>) callback;
    }

    @Override
    public final Object t(Object requestObject, Object responseObject, Object resultObject) {
        v7.y_2 request = (v7.y_2) requestObject;
        v7.c0_2 response = (v7.c0_2) responseObject;
        c8.a result = (c8.a) resultObject;
        mg.j_2.f(request, "<anonymous parameter 0>");
        mg.j_2.f(response, "response");
        mg.j_2.f(result, "result");
        lg.p_2<CustomReview, String, ag.q_2> listener = this.callback;
        kb.v0_2.G(result, new CustomReviewSuccessHandler(listener));
        // Unlike the other handlers, the failure handler takes the response here, so the response
        // is checked for null.
        kb.v0_2.m(result, new CustomReviewFailureHandler(response, listener));
        return ag.q_2.a;
    }
}
