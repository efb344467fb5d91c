package app.callbacks;

import app.forms.InputDialogBuilder;
import app.validation.InputValidation;

/**
 * Shared stateless configuration for the CPF input dialog.
 */
public final class CpfInputConfig extends mg.k_2 implements lg.l_2 {
    public static final CpfInputConfig INSTANCE = new CpfInputConfig();

    public CpfInputConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) receiver;
        mg.j_2.f(inputDialogBuilder, "$this$input");
        inputDialogBuilder.getPrompt().text = "Digite seu CPF";
        InputValidation validation = inputDialogBuilder.getValidation();
        // 14 characters cover the 11 digits plus mask punctuation, so the message counts digits
        // while the check counts characters.
        validation.minLength = 14;
        validation.errorMessage = "O CPF deve conter 11 digitos";
        inputDialogBuilder.addValidation("Esse CPF não é válido", TextFieldTrimCallback.INSTANCE);
        return ag.q_2.a;
    }
}
