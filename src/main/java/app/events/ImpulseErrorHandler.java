package app.events;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * Converts a request failure into a callback call with null lists and the failure's localized
 * message.
 */
public final class ImpulseErrorHandler extends mg.k_2 implements lg.l_2 {
    public final lg.q_2<List<ImpulseRecommendation>, List<String>, String, ag.q_2> callback;

    public ImpulseErrorHandler(lg.q_2<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, ag.q_2> function3) {
        super(1);
        this.callback = (lg.q_2<List<ImpulseRecommendation>, List<String>, String, ag.q_2>) (lg.q_2) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (v7.q_2) obj;
        mg.j_2.f(it, "it");
        String message = it.getLocalizedMessage();
        // The message may be null, which callers should handle.
        this.callback.t(null, null, message);
        return ag.q_2.a;
    }
}
