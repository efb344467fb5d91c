package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * Routes a mixes result: a parse through MixListParser on success, MixListErrorReporter on
 * failure.
 */
public final class MixListResultWrapper extends mg.k_2 implements lg.q_2 {
    public final lg.p_2<List<Mix>, String, ag.q_2> $callback;

    public MixListResultWrapper(lg.p_2<? super List<Mix>, ? super String, ag.q_2> callback) {
        super(3);
        this.$callback = (lg.p_2<List<Mix>, String, ag.q_2>) (lg.p_2) callback;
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
        // A JSONException thrown inside the parser escapes this call instead of reaching the error
        // reporter.
        kb.v0_2.G(apiResult, new MixListParser(callback));
        kb.v0_2.m(apiResult, new MixListErrorReporter(callback));
        return ag.q_2.a;
    }
}
