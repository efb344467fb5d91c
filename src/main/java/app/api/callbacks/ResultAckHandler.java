package app.api.callbacks;

/**
 * Success acknowledgement: ignores the response body and reports a null message to mean success.
 */
public final class ResultAckHandler extends mg.k_2 implements lg.l_2<z7.a, ag.q_2> {

    public final lg.l_2<String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(z7.a it) {
        mg.j_2.f(it, "it");
        callback.invoke(null);
        return ag.q_2.a;
    }

    public ResultAckHandler(lg.l_2<? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.l_2<String, ag.q_2>) callback;
    }

}
