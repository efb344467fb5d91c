package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Conditional CVV input, accepting 3 to 4 characters with an invalid message.
 */
public final class CvvInputConfig extends Lambda implements Function1 {
    public static final CvvInputConfig instance = new CvvInputConfig();

    public CvvInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputDialogBuilder = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.f().b = "Digite o CVV";
        b5.b lengthRule = inputDialogBuilder.g();
        // Minimum 3 and maximum 4, so "12" and "12345" are both rejected.
        lengthRule.c(3);
        lengthRule.d(4);
        lengthRule.b = "O CVV digitado é inválido";
        return Unit.INSTANCE;
    }
}
