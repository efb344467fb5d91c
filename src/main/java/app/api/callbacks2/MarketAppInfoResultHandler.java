package app.api.callbacks2;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

/**
 * Sends a market app info list result to a callback that takes either the list or an error string.
 */
public final class MarketAppInfoResultHandler extends mg.k_2 implements lg.q_2 {
    public final lg.p_2<List<MarketAppInfo>, String, ag.q_2> callback;

    public MarketAppInfoResultHandler(lg.p_2<? super List<MarketAppInfo>, ? super String, ag.q_2> callback) {
        super(3);
        this.callback = (lg.p_2<List<MarketAppInfo>, String, ag.q_2>) (lg.p_2) callback;
    }

    @Override
    public final Object t(Object requestObject, Object responseObject, Object resultObject) {
        v7.y_2 request = (v7.y_2) requestObject;
        v7.c0_2 response = (v7.c0_2) responseObject;
        c8.a result = (c8.a) resultObject;
        mg.j_2.f(request, "<anonymous parameter 0>");
        mg.j_2.f(response, "<anonymous parameter 1>");
        mg.j_2.f(result, "result");
        lg.p_2<List<MarketAppInfo>, String, ag.q_2> listener = this.callback;
        // Registers both handlers; the outcome of the result picks which one runs.
        kb.v0_2.G(result, new MarketAppInfoSuccessHandler(listener));
        kb.v0_2.m(result, new MarketAppInfoFailureHandler(listener));
        return ag.q_2.a;
    }
}
