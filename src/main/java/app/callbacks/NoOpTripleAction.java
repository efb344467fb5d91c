package app.callbacks;

/**
 * Three-argument callback that does nothing; one shared instance serves all callers.
 */
public final class NoOpTripleAction extends mg.k_2 implements lg.q_2 {
    public static final NoOpTripleAction INSTANCE = new NoOpTripleAction();

    public NoOpTripleAction() {
        super(3);
    }

    // Ignores the request, the response and the result
    @Override
    public final Object t(Object request, Object response, Object result) {
        return ag.q_2.a;
    }
}
