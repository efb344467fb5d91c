package app.checkout;

/**
 * Adds a conditional phone rule to the document input and shows failures on that input.
 */
public final class OwnerInputConfigurer extends mg.k_2 implements lg.l_2<d5.a, ag.q_2> {
    public final DocumentInputFragment this$0;

    public OwnerInputConfigurer(DocumentInputFragment documentInputFragment) {
        this.this$0 = documentInputFragment;
        super(1);
    }

    @Override // lg.l_2
    public final ag.q_2 invoke(d5.a field) {
        c5.d input = field;
        mg.j_2.f(input, "$this$input");
        // The phone check runs only when the document predicate for this fragment holds.
        input.b(new DocumentRequiredPredicate(this.this$0), PhoneConditionBuilder.INSTANCE);
        // The first error is shown without scrolling.
        input.e = new FieldErrorHandler(this.this$0);
        return ag.q_2.a;
    }
}
