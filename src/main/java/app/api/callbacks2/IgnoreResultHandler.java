package app.api.callbacks2;

/**
 * Shared no-op handler; it checks its three arguments for null and drops the result.
 */
public final class IgnoreResultHandler extends mg.k_2 implements lg.q_2 {
    public static final IgnoreResultHandler INSTANCE = new IgnoreResultHandler();

    public IgnoreResultHandler() {
        super(3);
    }

    @Override
    public final Object t(Object request, Object response, Object result) {
        mg.j_2.f((v7.y_2) request, "<anonymous parameter 0>");
        mg.j_2.f((v7.c0_2) response, "<anonymous parameter 1>");
        mg.j_2.f((c8.a) result, "<anonymous parameter 2>");
        return ag.q_2.a;
    }
}
