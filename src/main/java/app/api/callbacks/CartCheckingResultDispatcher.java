package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

import app.utils.ListUtils;

/**
 * Routes a cart-checking result; unlike other dispatchers, the response argument is handed on to
 * both handlers.
 */
public final class CartCheckingResultDispatcher extends mg.k_2 implements lg.q_2<v7.y_2, v7.c0_2, c8.a, ag.q_2> {

    public final lg.r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, ag.q_2> callback;

    @Override
    public ag.q_2 t(v7.y_2 means, v7.c0_2 response, c8.a result) {
        mg.j_2.f(means, "<anonymous parameter 0>");
        mg.j_2.f(response, "response");
        mg.j_2.f(result, "result");

        lg.r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, ag.q_2> resultCallback = callback;

        ListUtils.onSuccess(result, new OrderTotalsCallback(resultCallback, response));
        // The response is passed as the failure handler's second constructor argument, typed there
        // as v7.c0_2.
        ListUtils.onFailure(result, new CartCheckingErrorHandler(resultCallback, response));

        return ag.q_2.a;
    }

    public CartCheckingResultDispatcher(ApiCallbackHandler callback) {
        super(3);
        this.callback = (lg.r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, ag.q_2>) (lg.r_2) callback;
    }

}
