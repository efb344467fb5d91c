package app.api.callbacks;

/**
 * Failure handler forwarding the exception's localized message to a one-argument string callback.
 */
public final class StringErrorHandler3 extends mg.k_2 implements lg.l_2<v7.q_2, ag.q_2> {

    public final lg.l_2<String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(v7.q_2 apiException) {
        mg.j_2.f(apiException, "it");
        callback.invoke(apiException.getLocalizedMessage());
        return ag.q_2.a;
    }

    public StringErrorHandler3(lg.l_2<? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.l_2<String, ag.q_2>) callback;
    }

}
