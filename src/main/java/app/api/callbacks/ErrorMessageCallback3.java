package app.api.callbacks;

import ag.q_2;
import lg.l_2;
import mg.j_2;
import mg.k_2;
import network.ApiException;

/**
 * Forwards only the exception's localized message; the exception itself is not passed on.
 */
public final class ErrorMessageCallback3 extends k_2 implements l_2 {

    public final l_2<String, q_2> errorMessageCallback;

    public ErrorMessageCallback3(l_2<? super String, q_2> errorMessageCallback){
        super(1);
        this.errorMessageCallback=(l_2<String, q_2>) errorMessageCallback;
    }

    @Override
    public final Object invoke(Object error) {
        Throwable it = (ApiException)error;
        j_2.f(it, "it");

        // getLocalizedMessage may return null, so the callback can receive null here even on
        // failure.
        String errMsg = it.getLocalizedMessage();
        this.errorMessageCallback.invoke(errMsg);
        return q_2.a;
    }

}
