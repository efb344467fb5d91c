package app.api.callbacks2;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.Market;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONObject;

/**
 * Parses a Market from the mock's JSON object and passes it to the callback on the main thread.
 */
public final class MarketHandler extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<Market, String, ag.q_2> callback;

    public MarketHandler(lg.p_2<? super Market, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<Market, String, ag.q_2>) callback;
    }

    @Override
    public final Object invoke(Object mockObject) {
        z7.a mock = (z7.a) mockObject;
        mg.j_2.f(mock, "mock");
        Market.Companion companion = Market.Companion;
        JSONObject marketJson = mock.b();
        companion.getClass();
        // String.valueOf turns a null object into the text "null", so the parse gets that text
        // instead of failing with a null pointer.
        Market market = (Market) new GsonBuilder().create().c(Market.class, String.valueOf(marketJson));
        vg.g_2.f(vg.a1_2.a, MainDispatcherLoader.dispatcher, 0, new MarketCallbackTask(this.callback, market, null), 2);
        return ag.q_2.a;
    }
}
