package app.checkout;

/**
 * Shared stateless action that does nothing when invoked.
 */
public final class NoOpAction2 extends mg.k_2 implements lg.a {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    @Override
    public Object i() {
        return ag.q_2.a;
    }

    public NoOpAction2() {
        super(0);
    }


}
