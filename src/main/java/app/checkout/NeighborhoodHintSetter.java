package app.checkout;

/**
 * Conditional rule builder step that sets the neighborhood field's message to the fixed prompt
 * "Digite seu bairro".
 */
public final class NeighborhoodHintSetter extends mg.k_2 implements lg.l_2 {
    public static final NeighborhoodHintSetter INSTANCE = new NeighborhoodHintSetter();

    @Override
    public Object invoke(Object p1) {
        d5.a builder = (d5.a)p1;
        mg.j_2.f(builder, "$this$conditional");
        builder.f().b = "Digite seu bairro";
        return ag.q_2.a;
    }

    public NeighborhoodHintSetter() {
        super(1);
    }


}
