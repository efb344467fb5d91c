package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
