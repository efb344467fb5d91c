package app.api.callbacks2;

/**
 * Success handler that discards the response and reports a null string.
 */
public final class NullStringResponseCallback2 extends mg.k_2 implements lg.l_2 {
    public final lg.l_2<String, ag.q_2> onResult;

    @Override
    public final Object invoke(Object o) {
        onResult.invoke(null);
        return ag.q_2.a;
    }

    public NullStringResponseCallback2(lg.l_2<? super String, ag.q_2> onResult) {
        super(1);
        this.onResult = (lg.l_2<String, ag.q_2>) onResult;
    }
}
