package app.callbacks;

import app.forms.InputDialogBuilder;
import app.validation.InputValidation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless configuration for the phone input dialog.
 */
public final class PhoneInputConfig extends Lambda implements Function1 {
    public static final PhoneInputConfig INSTANCE = new PhoneInputConfig();

    public PhoneInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) receiver;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.getPrompt().text = "Digite seu telefone";
        InputValidation validation = inputDialogBuilder.getValidation();
        // Accepts 13 or 14 characters, the lengths a masked phone can take.
        validation.setMinLength(13);
        validation.setMaxLength(14);
        validation.errorMessage = "O telefone inserido é inválido";
        return Unit.INSTANCE;
    }
}
