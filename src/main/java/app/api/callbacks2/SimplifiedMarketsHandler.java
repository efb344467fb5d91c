package app.api.callbacks2;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONArray;

/**
 * Parses simplified markets from the mock's top-level array and passes them to the callback on the
 * main thread.
 */
public final class SimplifiedMarketsHandler extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<List<SimplifiedMarket>, String, ag.q_2> callback;

    public SimplifiedMarketsHandler(lg.p_2<? super List<SimplifiedMarket>, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<List<SimplifiedMarket>, String, ag.q_2>) (lg.p_2) callback;
    }

    @Override
    public final Object invoke(Object mockObject) {
        z7.a mock = (z7.a) mockObject;
        mg.j_2.f(mock, "mock");
        SimplifiedMarket.Companion companion = SimplifiedMarket.Companion;
        // The mock body is read as a JSON array, not as an object.
        JSONArray marketsJson = mock.a();
        companion.getClass();
        List<SimplifiedMarket> markets = SimplifiedMarket.Companion.fromJsonArray(marketsJson);
        vg.g_2.f(vg.a1_2.a, MainDispatcherLoader.dispatcher, 0, new SimplifiedMarketsCallbackTask(this.callback, markets, null), 2);
        return ag.q_2.a;
    }
}
