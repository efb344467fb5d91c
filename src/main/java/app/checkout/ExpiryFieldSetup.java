package app.checkout;

import ag.Unit;
import lg.Function1;
import mg.Intrinsics;
import mg.Lambda;

/**
 * Sets the expiry hint and rejects dates before the current month with "Data inválida".
 */
public final class ExpiryFieldSetup extends Lambda implements Function1 {
    public static final ExpiryFieldSetup instance = new ExpiryFieldSetup();

    public ExpiryFieldSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputField = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputField, "$this$conditional");
        inputField.f().b = "Insira a data de expiração do cartão";
        inputField.e("Data inválida", ExpiryDateValidator2.instance);
        return Unit.INSTANCE;
    }
}
