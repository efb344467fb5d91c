package app.events;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

import app.utils.ListUtils;

/**
 * Receives request, response and result, then routes the result to a success handler and an error
 * handler that share the same callback.
 */
public final class ImpulseResultHandler extends mg.k_2 implements lg.q_2 {

    public final lg.q_2<List<ImpulseRecommendation>, List<String>, String, ag.q_2> handler;

    @Override
    public final Object t(Object o, Object o2, Object o3) {
        v7.y_2 apiRequest = (v7.y_2) o;
        v7.c0_2 httpResponse = (v7.c0_2) o2;
        c8.a result = (c8.a) o3;

        mg.j_2.f(apiRequest, "<anonymous parameter 0>");
        mg.j_2.f(httpResponse, "<anonymous parameter 1>");
        mg.j_2.f(result, "result");

        // Both routes get the same callback, so it must accept either the recommendations case or
        // the null-lists-plus-message case.
        ListUtils.onSuccess(result, new TopImpulseHandler(handler));
        ListUtils.onError(result, new ImpulseErrorMessageHandler(handler));

        return ag.q_2.a;
    }

    public ImpulseResultHandler(ImpulseCallback callback) {
        super(3);
        // The callback is cast to the generic three-argument type, so it must already implement
        // that interface.
        this.handler = (lg.q_2<List<ImpulseRecommendation>, List<String>, String, ag.q_2>) (lg.q_2) callback;
    }
}
