package app.api.callbacks2;

import com.caltanor.core.model.DiscountManager;

/**
 * Routes a discount result: DiscountParser on success, which can itself report a body error, and
 * DiscountErrorReporter on failure.
 */
public final class DiscountResultWrapper extends mg.k_2 implements lg.q_2 {
    public final lg.p_2<DiscountManager, String, ag.q_2> $callback;

    public DiscountResultWrapper(DiscountResultCallback discountResultCallback) {
        super(3);
        this.$callback = discountResultCallback;
    }

    @Override
    public final Object t(Object request, Object response, Object result) {
        v7.y_2 apiRequest = (v7.y_2) request;
        v7.c0_2 httpResponse = (v7.c0_2) response;
        c8.a apiResult = (c8.a) result;
        mg.j_2.f(apiRequest, "<anonymous parameter 0>");
        mg.j_2.f(httpResponse, "<anonymous parameter 1>");
        mg.j_2.f(apiResult, "result");
        lg.p_2<DiscountManager, String, ag.q_2> callback = this.$callback;
        kb.v0_2.G(apiResult, new DiscountParser(callback));
        kb.v0_2.m(apiResult, new DiscountErrorReporter(callback));
        return ag.q_2.a;
    }
}
