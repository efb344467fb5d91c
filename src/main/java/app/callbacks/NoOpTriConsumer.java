package app.callbacks;

/**
 * Three-argument callback that ignores its inputs; the single INSTANCE serves as a default.
 */
public final class NoOpTriConsumer extends mg.k_2 implements lg.q_2 {
    public static final NoOpTriConsumer INSTANCE = new NoOpTriConsumer();

    public NoOpTriConsumer() {
        super(3);
    }

    @Override
    public final Object t(Object request, Object response, Object result) {
        return ag.q_2.a;
    }
}
