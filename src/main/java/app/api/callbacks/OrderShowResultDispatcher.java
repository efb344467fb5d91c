package app.api.callbacks;

import com.caltanor.core.model.OrderShowResponse;

import app.orders.details.OrderShowCallback;
import app.utils.ListUtils;

/**
 * Routes the order detail result to the success or failure handler, both sharing one callback.
 */
public final class OrderShowResultDispatcher extends mg.k_2 implements lg.q_2<v7.y_2, v7.c0_2, c8.a, ag.q_2> {

    public final lg.p_2<OrderShowResponse, String, ag.q_2> callback;

    @Override
    public ag.q_2 t(v7.y_2 means, v7.c0_2 response, c8.a result) {
        mg.j_2.f(means, "<anonymous parameter 0>");
        mg.j_2.f(response, "<anonymous parameter 1>");
        mg.j_2.f(result, "result");

        lg.p_2<OrderShowResponse, String, ag.q_2> handler = callback;

        ListUtils.onSuccess(result, new OrderShowSuccessHandler(handler));
        // The failure handler passes a null response, so callers check the message first.
        ListUtils.onFailure(result, new OrderShowErrorHandler(handler));

        return ag.q_2.a;
    }

    public OrderShowResultDispatcher(OrderShowCallback callback) {
        super(3);
        this.callback = (lg.p_2<OrderShowResponse, String, ag.q_2>) callback;
    }

}
