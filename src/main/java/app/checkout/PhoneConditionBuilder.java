/*
 * Shared conditional block for the phone input. It takes the b5.b object from the d5.a receiver's
 * g method, calls c with 15 and d with 16, and sets that object's b field to the Portuguese
 * "invalid phone number" message.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneConditionBuilder extends Lambda implements Function1 {
    public static final PhoneConditionBuilder INSTANCE = new PhoneConditionBuilder();

    public PhoneConditionBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputDialogBuilder = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        // c, d and the b assignment all act on this one b5.b object, in this order.
        b5.b validation = inputDialogBuilder.g();
        validation.c(15);
        validation.d(16);
        validation.b = "O telefone inserido é inválido";
        return Unit.INSTANCE;
    }
}
