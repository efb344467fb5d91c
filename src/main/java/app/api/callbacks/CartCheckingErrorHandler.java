package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

/**
 * Failure handler for cart checking: instead of calling the callback directly, it launches a
 * coroutine that receives the exception, its message, the callback and the response.
 */
public final class CartCheckingErrorHandler extends mg.k_2 implements lg.l_2<v7.q_2, ag.q_2> {

    public final lg.r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, ag.q_2> callback;
    public final v7.c0_2 checkoutApi;

    @Override
    public ag.q_2 invoke(v7.q_2 apiException) {
        mg.j_2.f(apiException, "it");
        String errorMessage = apiException.getLocalizedMessage();
        // The callback is reached only through the launched coroutine, so it runs asynchronously
        // after this method returns.
        vg.g_2.f(vg.a1_2.a, vg.o0_2.a, 0, new AddItemsToOrderCoroutine(apiException, errorMessage, callback, checkoutApi, null), 2);
        return ag.q_2.a;
    }

    public CartCheckingErrorHandler(
            lg.r_2<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, ag.q_2> callback,
            v7.c0_2 checkoutApi
    ) {
        super(1);
        this.callback = (lg.r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, ag.q_2>) callback;
        this.checkoutApi = checkoutApi;
    }

}
