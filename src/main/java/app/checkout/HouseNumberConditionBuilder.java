/*
 * Shared one-argument block for a d5.a receiver. It stores the Portuguese message asking for the
 * house number in the b field of the object returned by the receiver's f method.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HouseNumberConditionBuilder extends Lambda implements Function1 {
    public static final HouseNumberConditionBuilder INSTANCE = new HouseNumberConditionBuilder();

    public HouseNumberConditionBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputDialogBuilder = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.f().b = "Digite o número da sua casa";
        return Unit.INSTANCE;
    }
}
