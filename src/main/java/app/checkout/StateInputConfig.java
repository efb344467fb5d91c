package app.checkout;

/**
 * Conditional state input; it only sets the hint.
 */
public final class StateInputConfig extends mg.k_2 implements lg.l_2 {
    public static final StateInputConfig instance = new StateInputConfig();

    public StateInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputDialogBuilder = (d5.a) obj;
        mg.j_2.f(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.f().b = "Digite seu estado";
        return ag.q_2.a;
    }
}
