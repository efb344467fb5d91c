package app.api.callbacks;

import app.chat.SendMessageResultCallback;
import app.utils.ListUtils;

/**
 * Routes a three-argument result to success or failure handlers that share one string callback.
 */
public final class GenericResultDispatcher extends mg.k_2 implements lg.q_2<v7.y_2, v7.c0_2, c8.a, ag.q_2> {

    public final lg.l_2<String, ag.q_2> callback;

    @Override
    public ag.q_2 t(v7.y_2 apiRequest, v7.c0_2 httpResponse, c8.a result) {
        v7.y_2 r = apiRequest;
        v7.c0_2 response = httpResponse;
        c8.a apiResult = result;
        mg.j_2.f(r, "<anonymous parameter 0>");
        mg.j_2.f(response, "<anonymous parameter 1>");
        mg.j_2.f(apiResult, "result");

        lg.l_2<String, ag.q_2> messageHandler = callback;

        // Both are registered; which one fires depends on the result, so the callback receives
        // either null or an error text.
        ListUtils.onSuccess(apiResult, new ApiErrorCallback(messageHandler));
        ListUtils.onFailure(apiResult, new ErrorMessageHandler2(messageHandler));

        return ag.q_2.a;
    }

    public GenericResultDispatcher(SendMessageResultCallback callback) {
        super(3);
        this.callback = (lg.l_2<String, ag.q_2>) callback;
    }

}
