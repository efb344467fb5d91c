/*
 * The body of a conditional block for the house number field. It adds only a not-empty rule, with
 * its message, and no other validation.
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HouseNumberFieldSetup extends Lambda implements Function1 {
    public static final HouseNumberFieldSetup instance = new HouseNumberFieldSetup();

    public HouseNumberFieldSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField inputField = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputField, "$this$conditional");
        inputField.isNotEmpty().description("Digite o número da sua casa");
        return Unit.INSTANCE;
    }
}
