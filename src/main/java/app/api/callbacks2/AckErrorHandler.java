package app.api.callbacks2;

/**
 * Success branch for an acknowledgement: the body is ignored and null, meaning no error, is
 * passed.
 */
public final class AckErrorHandler extends mg.k_2 implements lg.l_2 {
    public final lg.l_2<String, ag.q_2> $callback;

    public AckErrorHandler(lg.l_2<? super String, ag.q_2> callback) {
        super(1);
        this.$callback = (lg.l_2<String, ag.q_2>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        mg.j_2.f((z7.a) value, "it");
        this.$callback.invoke(null);
        return ag.q_2.a;
    }
}
