package app.api.callbacks2;

import com.caltanor.core.model.DiscountManager;

/**
 * Failure branch for discounts: no manager, only the exception's localized message.
 */
public final class DiscountErrorReporter extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<DiscountManager, String, ag.q_2> $callback;

    public DiscountErrorReporter(lg.p_2<? super DiscountManager, ? super String, ag.q_2> callback) {
        super(1);
        this.$callback = (lg.p_2<DiscountManager, String, ag.q_2>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        v7.q_2 apiException = (v7.q_2) value;
        mg.j_2.f(apiException, "it");
        this.$callback.invoke(null, apiException.getLocalizedMessage());
        return ag.q_2.a;
    }
}
