package app.api.callbacks;

import com.caltanor.core.orders.model.Order;

import java.util.List;

import app.orders.ui.MixesUpdateHandler;
import app.utils.ListUtils;

/**
 * Routes the order list result to parsing on success or message reporting on failure, sharing one
 * callback.
 */
public final class OrderListResultDispatcher extends mg.k_2 implements lg.q_2<v7.y_2, v7.c0_2, c8.a, ag.q_2> {

    public final lg.p_2<List<Order>, String, ag.q_2> callback;

    @Override
    public ag.q_2 t(v7.y_2 apiRequest, v7.c0_2 response, c8.a apiResult) {
        v7.y_2 r = apiRequest;
        v7.c0_2 res = response;
        c8.a result = apiResult;
        mg.j_2.f(r, "<anonymous parameter 0>");
        mg.j_2.f(res, "<anonymous parameter 1>");
        mg.j_2.f(result, "result");

        lg.p_2<List<Order>, String, ag.q_2> resultCallback = callback;

        ListUtils.onSuccess(result, new OrderListHandler(resultCallback));
        ListUtils.onFailure(result, new OrderListErrorHandler(resultCallback));

        return ag.q_2.a;
    }

    public OrderListResultDispatcher(MixesUpdateHandler mixesUpdateHandler) {
        super(3);
        // Unchecked cast through the raw type; the update handler must accept a list of orders and
        // a string.
        this.callback = (lg.p_2<List<Order>, String, ag.q_2>) (lg.p_2) mixesUpdateHandler;
    }

}
