/*
 * Configures the cardholder name input on the online payment sheet. It requires non-empty text,
 * checks the name with FullNameValidator under a must-match-the-card message, and sends failures
 * to a ThirdFieldErrorHandler bound to the same sheet.
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HolderNameFieldSetup extends Lambda implements Function1 {
    public final OnlinePaymentBottomSheet fragment;

    public HolderNameFieldSetup(OnlinePaymentBottomSheet onlinePaymentBottomSheet) {
        super(1);
        this.fragment = onlinePaymentBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        InputField inputField = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputField, "$this$input");
        inputField.isNotEmpty().description("Digite seu nome");
        inputField.assertThat("Insira o nome igual do cartão", FullNameValidator.instance);
        inputField.onErrors(new ThirdFieldErrorHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
