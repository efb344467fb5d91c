package app.api.callbacks;

import com.caltanor.core.model.Market;

/**
 * Success handler forwarding an already parsed market with a null error message.
 */
public final class MarketHandler extends mg.k_2 implements lg.l_2<Market, ag.q_2> {

    public final lg.p_2<Market, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(Market market) {
        Market result = market;
        mg.j_2.f(result, "it");
        callback.invoke(result, null);
        return ag.q_2.a;
    }

    public MarketHandler(lg.p_2<? super Market, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<Market, String, ag.q_2>) callback;
    }

}
