package app.checkout;

/**
 * Zero-argument callback that does nothing; it serves as the installment sheet's cancel action.
 */
public final class NoOpAction extends mg.k_2 implements lg.a {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object i() {
        return ag.q_2.a;
    }
}
