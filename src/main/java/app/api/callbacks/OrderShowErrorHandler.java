package app.api.callbacks;

import com.caltanor.core.model.OrderShowResponse;

/**
 * Failure handler for the order detail request: null response plus the exception's localized
 * message.
 */
public final class OrderShowErrorHandler extends mg.k_2 implements lg.l_2<v7.q_2, ag.q_2> {

    public final lg.p_2<OrderShowResponse, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(v7.q_2 apiException) {
        mg.j_2.f(apiException, "it");
        String errorMessage = apiException.getLocalizedMessage();
        callback.invoke(null, errorMessage);
        return ag.q_2.a;
    }

    public OrderShowErrorHandler(lg.p_2<? super OrderShowResponse, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<OrderShowResponse, String, ag.q_2>) callback;
    }

}
