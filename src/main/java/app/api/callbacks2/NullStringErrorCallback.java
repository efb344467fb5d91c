package app.api.callbacks2;

/**
 * Reports success as a null message. The response object is ignored.
 */
public final class NullStringErrorCallback extends mg.k_2 implements lg.l_2 {
    public final lg.l_2<String, ag.q_2> onError;

    @Override
    public final Object invoke(Object o) {
        onError.invoke(null);
        return ag.q_2.a;
    }

    public NullStringErrorCallback(lg.l_2<? super String, ag.q_2> onError) {
        super(1);
        this.onError = (lg.l_2<String, ag.q_2>) onError;
    }
}
