package app.events;

/**
 * A result callback for the transaction POST that checks its arguments and then ignores the
 * outcome.
 */
public final class NoOpTransactionCallback extends mg.k_2 implements lg.q_2 {
    public static final NoOpTransactionCallback instance = new NoOpTransactionCallback();

    public NoOpTransactionCallback() {
        super(3);
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        a7.d.t((v7.y_2) obj, "<anonymous parameter 0>", (v7.c0_2) obj2, "<anonymous parameter 1>", (c8.a) obj3,
                "<anonymous parameter 2>");
        return ag.q_2.a;
    }
}
