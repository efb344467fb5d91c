package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import app.checkout.BannerProductsCallback;

/**
 * Routes a mixes result from a banner products callback: success through MixListSuccessHandler,
 * failure through MixListErrorHandler.
 */
public final class MixListResultHandler extends mg.k_2 implements lg.q_2 {
    public final lg.p_2<List<Mix>, String, ag.q_2> $callback;

    public MixListResultHandler(BannerProductsCallback bannerProductsCallback) {
        super(3);
        this.$callback = (lg.p_2<List<Mix>, String, ag.q_2>) (lg.p_2) bannerProductsCallback;
    }

    @Override
    public final Object t(Object request, Object response, Object result) {
        v7.y_2 apiRequest = (v7.y_2) request;
        v7.c0_2 httpResponse = (v7.c0_2) response;
        c8.a apiResult = (c8.a) result;
        mg.j_2.f(apiRequest, "<anonymous parameter 0>");
        mg.j_2.f(httpResponse, "<anonymous parameter 1>");
        mg.j_2.f(apiResult, "result");
        lg.p_2<List<Mix>, String, ag.q_2> callback = this.$callback;
        // Both handlers share one callback, so it receives a list or a message depending on which
        // branch applies.
        kb.v0_2.G(apiResult, new MixListSuccessHandler(callback));
        kb.v0_2.m(apiResult, new MixListErrorHandler(callback));
        return ag.q_2.a;
    }
}
