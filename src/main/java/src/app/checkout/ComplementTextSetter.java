package app.checkout;

/**
 * Tracks whether the complement field has text and re-evaluates the whole form after each change.
 */
public final class ComplementTextSetter extends mg.k_2 implements lg.l_2<String, ag.q_2> {
    public final ContactFormFragment this$0;

    public ComplementTextSetter(ContactFormFragment contactFormFragment) {
        this.this$0 = contactFormFragment;
        super(1);
    }

    @Override // lg.l_2
    public final ag.q_2 invoke(String str) {
        String str2 = str;
        mg.j_2.f(str2, "it");
        // Any non-empty text counts as filled. Whitespace alone also counts.
        this.this$0.complementFilled = str2.length() > 0;
        this.this$0.updateFormState();
        return ag.q_2.a;
    }
}
