package app.checkout;

/**
 * Tracks whether the house number field has text and refreshes the form state.
 */
public final class NumberTextSetter extends mg.k_2 implements lg.l_2<String, ag.q_2> {
    public final ContactFormFragment this$0;

    public NumberTextSetter(ContactFormFragment contactFormFragment) {
        this.this$0 = contactFormFragment;
        super(1);
    }

    @Override // lg.l_2
    public final ag.q_2 invoke(String str) {
        String str2 = str;
        mg.j_2.f(str2, "it");
        // An empty string marks the number as missing. Any other text marks it filled.
        this.this$0.numberFilled = str2.length() > 0;
        this.this$0.updateFormState();
        return ag.q_2.a;
    }
}
