package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, shared configuration for the CVV input: a prompt plus a length check with its error
 * message.
 */
public final class CvvConditionBuilder extends Lambda implements Function1 {
    public static final CvvConditionBuilder INSTANCE = new CvvConditionBuilder();

    public CvvConditionBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputDialogBuilder = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.f().b = "Digite o CVV";
        b5.b validation = inputDialogBuilder.g();
        // Applies a bound of 3 and a bound of 4, matching card security codes that are three or
        // four digits long.
        validation.c(3);
        validation.d(4);
        validation.b = "O CVV digitado é inválido";
        return Unit.INSTANCE;
    }
}
