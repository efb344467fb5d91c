package app.events;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * Adapts a one-argument error callback to the three-argument result handler, passing only the
 * exception's localized message and leaving both lists null.
 */
public final class ImpulseErrorMessageHandler extends mg.k_2 implements lg.l_2 {

    public final lg.q_2<List<ImpulseRecommendation>, List<String>, String, ag.q_2> handler;

    @Override
    public final Object invoke(Object o) {
        v7.q_2 exception = (v7.q_2) o;
        mg.j_2.f(exception, "it");

        String message = exception.getLocalizedMessage();

        // Null lists with a message is how the receiver tells an error from a success.
        handler.t(null, null, message);

        return ag.q_2.a;
    }

    public ImpulseErrorMessageHandler(lg.q_2<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, ag.q_2> handler) {
        super(1);
        this.handler = (lg.q_2<List<ImpulseRecommendation>, List<String>, String, ag.q_2>) (lg.q_2) handler;
    }
}
