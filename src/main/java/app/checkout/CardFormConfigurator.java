package app.checkout;

/**
 * Lambda of one argument that configures an input dialog for the given card payment fragment.
 */
public final class CardFormConfigurator extends mg.k_2 implements lg.l_2 {
    public final CardPaymentFragment state;

    public CardFormConfigurator(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.state = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        c5.d dialog = (d5.a) obj;
        // Fails fast when the dialog receiver is null.
        mg.j_2.f(dialog, "$this$input");
        CardPaymentFragment fragment;
        dialog.b(new DrivethruCheck(fragment = this.state), StateInputConfig.instance);
        dialog.e = new FormFieldBinder(fragment);
        return ag.q_2.a;
    }
}
