package app.checkout;

/**
 * Re-evaluates the continue button on every text change; the text itself is only null-checked.
 */
public final class PaymentStatusRefresher extends mg.k_2 implements lg.l_2 {
    public final AddressFormFragment fragment;

    public PaymentStatusRefresher(AddressFormFragment addressFormFragment) {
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
