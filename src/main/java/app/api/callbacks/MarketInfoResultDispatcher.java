package app.api.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import app.callbacks.InfoLoadResultHandler;
import app.utils.ListUtils;

/**
 * Routes the market app info result: list parsing on success, message-only reporting on failure.
 */
public final class MarketInfoResultDispatcher extends mg.k_2 implements lg.q_2<v7.y_2, v7.c0_2, c8.a, ag.q_2> {

    public final lg.p_2<List<MarketAppInfo>, String, ag.q_2> callback;

    @Override
    public ag.q_2 t(v7.y_2 apiRequest, v7.c0_2 response, c8.a apiResult) {
        v7.y_2 r = apiRequest;
        v7.c0_2 res = response;
        c8.a result = apiResult;
        mg.j_2.f(r, "<anonymous parameter 0>");
        mg.j_2.f(res, "<anonymous parameter 1>");
        mg.j_2.f(result, "result");

        lg.p_2<List<MarketAppInfo>, String, ag.q_2> resultCallback = callback;

        ListUtils.onSuccess(result, new MarketAppInfoListCallback(resultCallback));
        ListUtils.onFailure(result, new MarketInfoListErrorHandler(resultCallback));

        return ag.q_2.a;
    }

    public MarketInfoResultDispatcher(InfoLoadResultHandler handler) {
        super(3);
        // Unchecked cast through the raw type; the handler must actually accept a list and a
        // string.
        callback = (lg.p_2<List<MarketAppInfo>, String, ag.q_2>) (lg.p_2) handler;
    }

}
