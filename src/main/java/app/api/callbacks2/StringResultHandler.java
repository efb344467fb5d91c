package app.api.callbacks2;

/**
 * Sends a result to a one-argument callback that takes a String.
 */
public final class StringResultHandler extends mg.k_2 implements lg.q_2 {
    public final lg.l_2<String, ag.q_2> callback;

    public StringResultHandler(lg.l_2<? super String, ag.q_2> callback) {
        super(3);
        this.callback = (lg.l_2<String, ag.q_2>) callback;
    }

    @Override
    public final Object t(Object requestObject, Object responseObject, Object resultObject) {
        v7.y_2 request = (v7.y_2) requestObject;
        v7.c0_2 response = (v7.c0_2) responseObject;
        c8.a result = (c8.a) resultObject;
        mg.j_2.f(request, "<anonymous parameter 0>");
        mg.j_2.f(response, "<anonymous parameter 1>");
        mg.j_2.f(result, "result");
        lg.l_2<String, ag.q_2> listener = this.callback;
        // The success and failure handlers both get the same listener.
        kb.v0_2.G(result, new StringSuccessHandler(listener));
        kb.v0_2.m(result, new StringFailureHandler(listener));
        return ag.q_2.a;
    }
}
