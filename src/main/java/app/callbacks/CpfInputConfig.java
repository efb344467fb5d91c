package app.callbacks;

import app.forms.InputDialogBuilder;
import app.validation.InputValidation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless configuration for the CPF input dialog.
 */
public final class CpfInputConfig extends Lambda implements Function1 {
    public static final CpfInputConfig INSTANCE = new CpfInputConfig();

    public CpfInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) receiver;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.getPrompt().text = "Digite seu CPF";
        InputValidation validation = inputDialogBuilder.getValidation();
        // 14 characters cover the 11 digits plus mask punctuation, so the message counts digits
        // while the check counts characters.
        validation.minLength = 14;
        validation.errorMessage = "O CPF deve conter 11 digitos";
        inputDialogBuilder.addValidation("Esse CPF não é válido", TextFieldTrimCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
