package app.checkout;

/**
 * Conditional reference-point input; it only sets the hint and adds no validation rule.
 */
public final class ReferencePointInputConfig extends mg.k_2 implements lg.l_2 {
    public static final ReferencePointInputConfig instance = new ReferencePointInputConfig();

    public ReferencePointInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputDialogBuilder = (d5.a) obj;
        mg.j_2.f(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.f().b = "Digite um ponto de referência";
        return ag.q_2.a;
    }
}
