/*
 * Configures a validator input field for a CPF: it must be non-empty, at least 14 characters long
 * and pass the check in TextFieldTrimCallback.INSTANCE, each rule with its own failure text.
 */
package app.callbacks;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfInputConfig extends Lambda implements Function1 {
    /**
     * The shared INSTANCE holds no state, so one object serves every field it configures.
     */
    public static final CpfInputConfig INSTANCE = new CpfInputConfig();

    public CpfInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        InputField inputDialogBuilder = (InputField) receiver;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.isNotEmpty().description("Digite seu CPF");
        LengthAssertion validation = inputDialogBuilder.length();
        // The length counts every character of the field text, not only digits.
        validation.atLeast(14);
        validation.description("O CPF deve conter 11 digitos");
        inputDialogBuilder.assertThat("Esse CPF não é válido", TextFieldTrimCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
