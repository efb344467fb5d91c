package app.api.callbacks2;

import com.caltanor.core.api.responses.CaptureUpResponse;

/**
 * Sends a capture-up result to the callback through the success and failure handlers.
 */
public final class CaptureUpHandler extends mg.k_2 implements lg.q_2 {
    public final lg.p_2<CaptureUpResponse, String, ag.q_2> callback;

    public CaptureUpHandler(lg.p_2<? super CaptureUpResponse, ? super String, ag.q_2> callback) {
        super(3);
        this.callback = (lg.p_2<CaptureUpResponse, String, ag.q_2>) callback;
    }

    @Override
    public final Object t(Object requestObject, Object responseObject, Object resultObject) {
        v7.y_2 request = (v7.y_2) requestObject;
        v7.c0_2 response = (v7.c0_2) responseObject;
        c8.a result = (c8.a) resultObject;
        mg.j_2.f(request, "<anonymous parameter 0>");
        mg.j_2.f(response, "<anonymous parameter 1>");
        mg.j_2.f(result, "result");
        lg.p_2<CaptureUpResponse, String, ag.q_2> listener = this.callback;
        // Both handlers are registered; only the one that matches the result's outcome runs.
        kb.v0_2.G(result, new CaptureUpSuccessHandler(listener));
        kb.v0_2.m(result, new CaptureUpFailureHandler(listener));
        return ag.q_2.a;
    }
}
