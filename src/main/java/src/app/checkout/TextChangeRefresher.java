package app.checkout;

/**
 * Re-runs the address form's change handling on every text edit. The text itself is ignored.
 */
public final class TextChangeRefresher extends mg.k_2 implements lg.l_2<String, ag.q_2> {
    public final AddressFormFragment this$0;

    public TextChangeRefresher(AddressFormFragment addressFormFragment) {
        this.this$0 = addressFormFragment;
        super(1);
    }

    @Override // lg.l_2
    public final ag.q_2 invoke(String str) {
        mg.j_2.f(str, "it");
        int defaultValue = AddressFormFragment.DEFAULT_VALUE;
        // Only the fragment's own handler is called. This class keeps no state.
        this.this$0.onAddressChanged();
        return ag.q_2.a;
    }
}
