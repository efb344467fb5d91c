/*
 * Shared assertion block for a conditional CVV InputField. The text must be non-empty, failing
 * with "enter the CVV", and 3 to 4 characters long, failing with "invalid CVV". For example, "12"
 * and "12345" fail the length check and "123" passes.
 */
package app.checkout;
import com.afollestad.vvalidator.assertion.input.InputAssertions;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CvvConditionBuilder extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the block keeps no state.
     */
    public static final CvvConditionBuilder INSTANCE = new CvvConditionBuilder();

    public CvvConditionBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField inputDialogBuilder = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.isNotEmpty().description("Digite o CVV");
        // atLeast and atMost both apply to this single length assertion, so the bounds are
        // inclusive.
        InputAssertions.LengthAssertion validation = inputDialogBuilder.length();
        validation.atLeast(3);
        validation.atMost(4);
        validation.description("O CVV digitado é inválido");
        return Unit.INSTANCE;
    }
}
