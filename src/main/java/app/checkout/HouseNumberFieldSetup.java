package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the house-number hint on a conditional field; it adds no validator.
 */
public final class HouseNumberFieldSetup extends Lambda implements Function1 {
    public static final HouseNumberFieldSetup instance = new HouseNumberFieldSetup();

    public HouseNumberFieldSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputField = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputField, "$this$conditional");
        inputField.f().b = "Digite o número da sua casa";
        return Unit.INSTANCE;
    }
}
