/*
 * Configures a validator input field for a phone number: it must be non-empty and between 13 and
 * 14 characters long, with one failure text for emptiness and another for length.
 */
package app.callbacks;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneInputConfig extends Lambda implements Function1 {
    public static final PhoneInputConfig INSTANCE = new PhoneInputConfig();

    public PhoneInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        InputField inputDialogBuilder = (InputField) receiver;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.isNotEmpty().description("Digite seu telefone");
        LengthAssertion validation = inputDialogBuilder.length();
        // Both bounds apply to the whole text, so 12 characters fail and 15 characters fail as
        // well.
        validation.atLeast(13);
        validation.atMost(14);
        validation.description("O telefone inserido é inválido");
        return Unit.INSTANCE;
    }
}
