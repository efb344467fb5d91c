package app.api.callbacks2;

/**
 * Failure branch for the four-argument callback: the first three arguments are null and only the
 * localized message is set.
 */
public final class ErrorReporter extends mg.k_2 implements lg.l_2 {
    public final lg.r_2<Integer, Integer, String, String, ag.q_2> $callback;

    public ErrorReporter(lg.r_2<? super Integer, ? super Integer, ? super String, ? super String, ag.q_2> callback) {
        super(1);
        this.$callback = (lg.r_2<Integer, Integer, String, String, ag.q_2>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        v7.q_2 apiException = (v7.q_2) value;
        mg.j_2.f(apiException, "it");
        this.$callback.e0(null, null, null, apiException.getLocalizedMessage());
        return ag.q_2.a;
    }
}
