package app.api.callbacks;

import ag.q_2;
import api.ApiResponse;
import lg.l_2;
import mg.j_2;
import mg.k_2;

/**
 * Reports success without a payload; the response content is never read.
 */
public final class ResultIgnoringCallback extends k_2 implements l_2 {

    public final l_2<String, q_2> messageCallback;
    public ResultIgnoringCallback(l_2<? super String, q_2> messageCallback) {
        super(1);
        this.messageCallback=(l_2<String, q_2>) messageCallback;
    }

    @Override
    public final Object invoke(Object response) {
        ApiResponse it = (ApiResponse)response;
        j_2.f(it, "it");
        // Null message tells the caller the request succeeded.
        this.messageCallback.invoke(null);
        return q_2.a;
    }

}
