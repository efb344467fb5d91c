package app.checkout;

/**
 * Adds a conditional rule that depends on the drive-thru checkbox, and shows failures under the
 * document field.
 */
public final class ExpiryInputConfigurer extends mg.k_2 implements lg.l_2<d5.a, ag.q_2> {
    public final CardFormFragment this$0;

    public ExpiryInputConfigurer(CardFormFragment cardFormFragment) {
        this.this$0 = cardFormFragment;
        super(1);
    }

    @Override // lg.l_2
    public final ag.q_2 invoke(d5.a field) {
        c5.d input = field;
        mg.j_2.f(input, "$this$input");
        // The rule applies only when the predicate built from this fragment holds.
        input.b(new DriveThruCheckedPredicate(this.this$0), HouseNumberConditionBuilder.INSTANCE);
        // Errors are routed to the document error handler, not an expiry one.
        input.e = new DocumentErrorHandler(this.this$0);
        return ag.q_2.a;
    }
}
