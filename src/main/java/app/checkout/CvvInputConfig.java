/*
 * Conditional rules for the CVV input, shared as one stateless instance. The field must be
 * non-empty, reported as "Digite o CVV", and between 3 and 4 characters long, reported as "O CVV
 * digitado é inválido".
 */
package app.checkout;
import com.afollestad.vvalidator.assertion.input.InputAssertions;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CvvInputConfig extends Lambda implements Function1 {
    public static final CvvInputConfig instance = new CvvInputConfig();

    public CvvInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField inputDialogBuilder = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.isNotEmpty().description("Digite o CVV");
        InputAssertions.LengthAssertion lengthRule = inputDialogBuilder.length();
        // Both bounds are inclusive: "12" and "12345" fail the length rule, while "123" and "1234"
        // pass.
        lengthRule.atLeast(3);
        lengthRule.atMost(4);
        lengthRule.description("O CVV digitado é inválido");
        return Unit.INSTANCE;
    }
}
