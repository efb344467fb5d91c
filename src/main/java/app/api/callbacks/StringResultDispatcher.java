package app.api.callbacks;

import app.utils.ListUtils;

/**
 * Routes a result whose only outcome is a message: null on success, error text on failure.
 */
public final class StringResultDispatcher extends mg.k_2 implements lg.q_2<v7.y_2, v7.c0_2, c8.a, ag.q_2> {

    public final lg.l_2<String, ag.q_2> callback;

    @Override
    public ag.q_2 t(v7.y_2 apiRequest, v7.c0_2 response, c8.a apiResult) {
        v7.y_2 apiRequest2 = apiRequest;
        v7.c0_2 httpResponse = response;
        c8.a result = apiResult;
        mg.j_2.f(apiRequest2, "<anonymous parameter 0>");
        mg.j_2.f(httpResponse, "<anonymous parameter 1>");
        mg.j_2.f(result, "result");

        lg.l_2<String, ag.q_2> stringHandler = callback;

        ListUtils.onSuccess(result, new ResultAckHandler(stringHandler));
        ListUtils.onFailure(result, new StringErrorHandler3(stringHandler));

        return ag.q_2.a;
    }

    public StringResultDispatcher(lg.l_2<? super String, ag.q_2> callback) {
        super(3);
        this.callback = (lg.l_2<String, ag.q_2>) callback;
    }

}
