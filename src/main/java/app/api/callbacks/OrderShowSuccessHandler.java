package app.api.callbacks;

import com.caltanor.core.model.OrderShowResponse;

/**
 * Success handler that forwards the parsed order response unchanged with a null error message.
 */
public final class OrderShowSuccessHandler extends mg.k_2 implements lg.l_2<OrderShowResponse, ag.q_2> {

    public final lg.p_2<OrderShowResponse, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(OrderShowResponse orderShowResponse) {
        mg.j_2.f(orderShowResponse, "it");
        // A null second argument marks success for the shared callback.
        callback.invoke(orderShowResponse, null);
        return ag.q_2.a;
    }

    public OrderShowSuccessHandler(lg.p_2<? super OrderShowResponse, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<OrderShowResponse, String, ag.q_2>) callback;
    }

}
