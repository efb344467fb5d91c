package app.api.callbacks2;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

/**
 * Failure branch for app infos: a null list, not an empty one, together with the exception's
 * localized message.
 */
public final class MarketAppInfoErrorReporter extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<List<MarketAppInfo>, String, ag.q_2> $callback;

    public MarketAppInfoErrorReporter(lg.p_2<? super List<MarketAppInfo>, ? super String, ag.q_2> callback) {
        super(1);
        this.$callback = (lg.p_2<List<MarketAppInfo>, String, ag.q_2>) (lg.p_2) callback;
    }

    @Override
    public final Object invoke(Object value) {
        v7.q_2 apiException = (v7.q_2) value;
        mg.j_2.f(apiException, "it");
        this.$callback.invoke(null, apiException.getLocalizedMessage());
        return ag.q_2.a;
    }
}
