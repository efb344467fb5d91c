/*
 * Configures a validation block for CardPaymentFragment's CPF input. It stores the CPF prompt
 * string in f().b, registers PhoneDigitsValidator with the "CPF inválido" message, and assigns a
 * CpfErrorHandler bound to the fragment as the error callback.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfInputConfig extends Lambda implements Function1 {
    public final CardPaymentFragment fragment;

    public CpfInputConfig(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputDialogBuilder = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.f().b = "Insira o CPF do portador do cartão";
        inputDialogBuilder.e("CPF inválido", PhoneDigitsValidator.instance);
        inputDialogBuilder.e = new CpfErrorHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
