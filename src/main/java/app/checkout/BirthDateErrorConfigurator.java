package app.checkout;

public final class BirthDateErrorConfigurator extends mg.k_2 implements lg.l_2 {
    public static final BirthDateErrorConfigurator instance = new BirthDateErrorConfigurator();

    public BirthDateErrorConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a builder = (d5.a) obj;
        mg.j_2.f(builder, "$this$conditional");
        // Shows "Data de nascimento inválida" through the shared message setter when the birth
        // date condition triggers.
        builder.e("Data de nascimento inválida", ErrorMessageSetter.instance);
        return ag.q_2.a;
    }
}
