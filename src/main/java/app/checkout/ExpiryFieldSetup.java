/*
 * The body of a conditional block for the expiry field. It requires non-empty text with the given
 * message, then checks the date with ExpiryDateValidator2, which reports "Data inválida".
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpiryFieldSetup extends Lambda implements Function1 {
    public static final ExpiryFieldSetup instance = new ExpiryFieldSetup();

    public ExpiryFieldSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField inputField = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputField, "$this$conditional");
        // An empty field fails here first. ExpiryDateValidator2 would also return false for empty
        // text.
        inputField.isNotEmpty().description("Insira a data de expiração do cartão");
        inputField.assertThat("Data inválida", ExpiryDateValidator2.instance);
        return Unit.INSTANCE;
    }
}
