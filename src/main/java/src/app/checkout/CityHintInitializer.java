package app.checkout;

/**
 * Sets the placeholder text for the city field.
 */
public final class CityHintInitializer extends mg.k_2 implements lg.l_2<d5.a, ag.q_2> {
    public static final CityHintInitializer INSTANCE = new CityHintInitializer();

    public CityHintInitializer() {
        super(1);
    }

    @Override // lg.l_2
    public final ag.q_2 invoke(d5.a field) {
        mg.j_2.f(field, "$this$conditional");
        // This only sets the hint text. It adds no validation rule.
        field.f().b = "Digite sua cidade";
        return ag.q_2.a;
    }
}
