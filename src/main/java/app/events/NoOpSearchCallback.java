package app.events;

/**
 * A result callback for the search view POST that only checks its three arguments and ignores
 * them.
 */
public final class NoOpSearchCallback extends mg.k_2 implements lg.q_2 {
    public static final NoOpSearchCallback instance = new NoOpSearchCallback();

    public NoOpSearchCallback() {
        super(3);
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        a7.d.t((v7.y_2) obj, "<anonymous parameter 0>", (v7.c0_2) obj2, "<anonymous parameter 1>", (c8.a) obj3,
                "<anonymous parameter 2>");
        return ag.q_2.a;
    }
}
