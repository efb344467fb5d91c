package app.api.callbacks;

/**
 * Success acknowledgement: ignores the response and reports a null message.
 */
public final class StringAckHandler extends mg.k_2 implements lg.l_2<z7.a, ag.q_2> {

    public final lg.l_2<String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(z7.a apiResponse) {
        mg.j_2.f(apiResponse, "it");
        callback.invoke(null);
        return ag.q_2.a;
    }

    public StringAckHandler(lg.l_2<? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.l_2<String, ag.q_2>) callback;
    }

}
