package app.api.callbacks2;

import app.chat.SendMessageResultCallback;

/**
 * Routes a request result to the string callback: the success handler and the error handler each
 * get the same callback.
 */
public final class AckResultHandler extends mg.k_2 implements lg.q_2 {
    public final lg.l_2<String, ag.q_2> $callback;

    public AckResultHandler(SendMessageResultCallback sendMessageResultCallback) {
        super(3);
        this.$callback = sendMessageResultCallback;
    }

    @Override
    public final Object t(Object request, Object response, Object result) {
        v7.y_2 apiRequest = (v7.y_2) request;
        v7.c0_2 httpResponse = (v7.c0_2) response;
        c8.a apiResult = (c8.a) result;
        mg.j_2.f(apiRequest, "<anonymous parameter 0>");
        mg.j_2.f(httpResponse, "<anonymous parameter 1>");
        mg.j_2.f(apiResult, "result");
        lg.l_2<String, ag.q_2> callback = this.$callback;
        // G covers the success case and m the failure case.
        kb.v0_2.G(apiResult, new NullStringResponseCallback3(callback));
        kb.v0_2.m(apiResult, new ErrorMessageCallback5(callback));
        return ag.q_2.a;
    }
}
