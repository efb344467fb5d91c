package app.checkout;

/**
 * Zero-argument callback that does nothing.
 */
public final class EmptyAction extends mg.k_2 implements lg.a {
    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object i() {
        return ag.q_2.a;
    }
}
