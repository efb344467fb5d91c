package app.checkout;

/**
 * Refreshes the continue button on text change, the same as PaymentStatusRefresher.
 */
public final class StatusRefresher extends mg.k_2 implements lg.l_2 {
    public final AddressFormFragment fragment;

    public StatusRefresher(AddressFormFragment addressFormFragment) {
        super(1);
        this.fragment = addressFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        mg.j_2.f((String) obj, "it");
        int i = AddressFormFragment.DEFAULT_FLAG;
        this.fragment.updateContinueButton();
        return ag.q_2.a;
    }
}
