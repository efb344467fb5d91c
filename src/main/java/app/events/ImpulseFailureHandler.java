package app.events;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * On a request failure every argument is null, with no message, unlike the error handler that
 * forwards one.
 */
public final class ImpulseFailureHandler extends mg.k_2 implements lg.l_2 {

    public final lg.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, ag.q_2> callback;

    @Override
    public final Object invoke(Object o) {
        v7.q_2 exception = (v7.q_2) o;
        mg.j_2.f(exception, "it");

        callback.e0(null, null, null, null);
        return ag.q_2.a;
    }

    public ImpulseFailureHandler(lg.r_2<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, ag.q_2>) (lg.r_2) callback;
    }
}
