package app.callbacks;

import app.forms.InputDialogBuilder;
import app.validation.InputValidation;

/**
 * Shared stateless configuration for the phone input dialog.
 */
public final class PhoneInputConfig extends mg.k_2 implements lg.l_2 {
    public static final PhoneInputConfig INSTANCE = new PhoneInputConfig();

    public PhoneInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) receiver;
        mg.j_2.f(inputDialogBuilder, "$this$input");
        inputDialogBuilder.getPrompt().text = "Digite seu telefone";
        InputValidation validation = inputDialogBuilder.getValidation();
        // Accepts 13 or 14 characters, the lengths a masked phone can take.
        validation.setMinLength(13);
        validation.setMaxLength(14);
        validation.errorMessage = "O telefone inserido é inválido";
        return ag.q_2.a;
    }
}
