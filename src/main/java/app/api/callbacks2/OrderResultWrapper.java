package app.api.callbacks2;

import com.caltanor.core.model.OrderShowResponse;

import orders.OrderShowCallback;

/**
 * Routes an order result: OrderParser on success, OrderErrorReporter on failure, both given the
 * same order callback.
 */
public final class OrderResultWrapper extends mg.k_2 implements lg.q_2 {
    public final lg.p_2<OrderShowResponse, String, ag.q_2> $callback;

    public OrderResultWrapper(OrderShowCallback orderShowCallback) {
        super(3);
        this.$callback = orderShowCallback;
    }

    @Override
    public final Object t(Object request, Object response, Object result) {
        v7.y_2 apiRequest = (v7.y_2) request;
        v7.c0_2 httpResponse = (v7.c0_2) response;
        c8.a apiResult = (c8.a) result;
        mg.j_2.f(apiRequest, "<anonymous parameter 0>");
        mg.j_2.f(httpResponse, "<anonymous parameter 1>");
        mg.j_2.f(apiResult, "result");
        lg.p_2<OrderShowResponse, String, ag.q_2> callback = this.$callback;
        kb.v0_2.G(apiResult, new OrderParser(callback));
        kb.v0_2.m(apiResult, new OrderErrorReporter(callback));
        return ag.q_2.a;
    }
}
