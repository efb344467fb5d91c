package app.api.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

/**
 * Failure handler for the market app info list: null list plus the exception's localized message.
 */
public final class MarketInfoListErrorHandler extends mg.k_2 implements lg.l_2<v7.q_2, ag.q_2> {

    public final lg.p_2<List<MarketAppInfo>, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(v7.q_2 apiException) {
        mg.j_2.f(apiException, "it");
        String errorMessage = apiException.getLocalizedMessage();
        // Same contract as the success path: exactly one of the two arguments is non-null.
        callback.invoke(null, errorMessage);
        return ag.q_2.a;
    }

    public MarketInfoListErrorHandler(lg.p_2<? super List<MarketAppInfo>, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<List<MarketAppInfo>, String, ag.q_2>) callback;
    }

}
