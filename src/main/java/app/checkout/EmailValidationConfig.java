/*
 * Configures the email part of a conditional validation block. It stores "Digite seu email" in
 * f().b, creates a b5.a rule, registers it on the received object, and then sets that rule's b
 * field to "O email não é válido".
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailValidationConfig extends Lambda implements Function1 {
    public static final EmailValidationConfig instance = new EmailValidationConfig();

    public EmailValidationConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputDialogBuilder = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.f().b = "Digite seu email";
        a5.a messageValidationRule = new b5.a();
        inputDialogBuilder.a(messageValidationRule);
        messageValidationRule.b = "O email não é válido";
        return Unit.INSTANCE;
    }
}
