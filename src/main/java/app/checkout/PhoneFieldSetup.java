/*
 * Configures the telephone input on the bottom-sheet form. It sets the phone prompt through f(),
 * passes the invalid-phone message with CardNumberLengthCheck to e(...), and assigns a
 * PhoneErrorHandler for the same sheet to field e.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneFieldSetup extends Lambda implements Function1 {
    public final PicPayFormBottomSheet fragment;

    public PhoneFieldSetup(PicPayFormBottomSheet picPayFormBottomSheet) {
        super(1);
        this.fragment = picPayFormBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputField = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputField, "$this$input");
        inputField.f().b = "Insira seu telefone";
        // CardNumberLengthCheck accepts exactly 16 characters of raw text, separators included.
        inputField.e("Telefone inválido", CardNumberLengthCheck.instance);
        inputField.e = new PhoneErrorHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
