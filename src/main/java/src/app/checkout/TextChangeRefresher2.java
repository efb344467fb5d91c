package app.checkout;

/**
 * Same role as the first text refresher: any edit triggers the address change handler.
 */
public final class TextChangeRefresher2 extends mg.k_2 implements lg.l_2<String, ag.q_2> {
    public final AddressFormFragment this$0;

    public TextChangeRefresher2(AddressFormFragment addressFormFragment) {
        this.this$0 = addressFormFragment;
        super(1);
    }

    @Override // lg.l_2
    public final ag.q_2 invoke(String str) {
        mg.j_2.f(str, "it");
        int defaultValue = AddressFormFragment.DEFAULT_VALUE;
        // The new text is not read. Only the change event matters.
        this.this$0.onAddressChanged();
        return ag.q_2.a;
    }
}
