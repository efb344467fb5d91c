package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * Failure branch for mixes: passes bg.t_2.a in place of a list together with the exception's
 * localized message.
 */
public final class MixListErrorHandler extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<List<Mix>, String, ag.q_2> $callback;

    public MixListErrorHandler(lg.p_2<? super List<Mix>, ? super String, ag.q_2> callback) {
        super(1);
        this.$callback = (lg.p_2<List<Mix>, String, ag.q_2>) (lg.p_2) callback;
    }

    @Override
    public final Object invoke(Object value) {
        v7.q_2 apiException = (v7.q_2) value;
        mg.j_2.f(apiException, "it");
        this.$callback.invoke(bg.t_2.a, apiException.getLocalizedMessage());
        return ag.q_2.a;
    }
}
