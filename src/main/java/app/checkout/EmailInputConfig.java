/*
 * Configures the email input of the email form sheet. It sets the label, applies the email-format
 * settings of an EmailFieldConfig, and routes errors to an EmailErrorDisplay for the same sheet.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.assertion.InputFieldConfig;
import validation.email.EmailFieldConfig;
import validation.input.InputDialogBuilder;

public final class EmailInputConfig extends Lambda implements Function1 {
    public final PicPayFormBottomSheet emailFragment;

    public EmailInputConfig(PicPayFormBottomSheet emailFragment) {
        super(1);
        this.emailFragment = emailFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.getConfig().label = "Digite seu email";
        InputFieldConfig emailFieldConfig = new EmailFieldConfig();
        inputDialogBuilder.applyConfig(emailFieldConfig);
        // The error text is set on the config object after applyConfig has already received it.
        emailFieldConfig.label = "O email não é válido";
        inputDialogBuilder.onError = new EmailErrorDisplay(this.emailFragment);
        return Unit.INSTANCE;
    }
}
