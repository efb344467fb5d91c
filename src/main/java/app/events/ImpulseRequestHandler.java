package app.events;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * Adapts a raw request result into the recommendations callback by sending success to the "middle"
 * handler and failure to the error handler.
 */
public final class ImpulseRequestHandler extends mg.k_2 implements lg.q_2 {
    public final lg.q_2<List<ImpulseRecommendation>, List<String>, String, ag.q_2> callback;

    public ImpulseRequestHandler(ImpulseRecommendationsCallback resultCallback) {
        super(3);
        this.callback = (lg.q_2<List<ImpulseRecommendation>, List<String>, String, ag.q_2>) (lg.q_2) resultCallback;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        v7.y_2 request = (v7.y_2) obj;
        v7.c0_2 response = (v7.c0_2) obj2;
        c8.a result = (c8.a) obj3;
        mg.j_2.f(request, "<anonymous parameter 0>");
        mg.j_2.f(response, "<anonymous parameter 1>");
        mg.j_2.f(result, "result");
        // Only the "middle" widgets are read here. The top handler is not used by this adapter.
        kb.v0_2.G(result, new MiddleImpulseHandler(this.callback));
        kb.v0_2.m(result, new ImpulseErrorHandler(this.callback));
        return ag.q_2.a;
    }
}
