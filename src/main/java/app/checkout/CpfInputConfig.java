package app.checkout;

/**
 * CPF input: sets the hint, validates with the digits validator, and shows errors on the CPF
 * layout.
 */
public final class CpfInputConfig extends mg.k_2 implements lg.l_2 {
    public final CardPaymentFragment fragment;

    public CpfInputConfig(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputDialogBuilder = (d5.a) obj;
        mg.j_2.f(inputDialogBuilder, "$this$input");
        inputDialogBuilder.f().b = "Insira o CPF do portador do cartão";
        // "CPF inválido" is the message reported when the validator rejects the text.
        inputDialogBuilder.e("CPF inválido", PhoneDigitsValidator.instance);
        inputDialogBuilder.e = new CpfErrorHandler(this.fragment);
        return ag.q_2.a;
    }
}
