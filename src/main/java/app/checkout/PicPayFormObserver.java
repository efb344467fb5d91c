/*
 * Registers five PicPay fields on a vvalidator Form through the field helper, which adds each
 * field's rules and then a shared error handler. A CPF typed in full as 000.000.000-00 has 14
 * characters, so any shorter entry fails. These rules show messages on the fields, while the focus
 * listeners' flags decide when submit appears.
 */
package app.checkout;

import android.widget.EditText;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.form.Form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.PicPayFormBinding;

/**
 * The PicPay form's rules: name and surname must hold text, the CPF and the phone must fill their
 * masks and the e-mail must be an address; a failed rule shows its message on the field.
 */
public final class PicPayFormObserver extends Lambda<Unit> implements Function1<Form, Unit> {
    public final PicPayFormBottomSheet sheet;

    public PicPayFormObserver(PicPayFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(Form form) {
        Intrinsics.checkNotNullParameter(form, "$this$form");
        PicPayFormBinding binding = sheet.binding;
        // Name and surname each need only non-empty text.
        field(form, binding.name, input -> input.isNotEmpty().description("Digite seu nome"));
        field(form, binding.surname, input -> input.isNotEmpty().description("Digite seu sobrenome"));
        // Masked as [000].[000].[000]-[00].
        field(form, binding.cpf, input -> input.length().exactly(14).description("CPF inválido"));
        // Masked as ([00]) [0] [0000]-[0000].
        field(form, binding.telephone, input -> input.length().exactly(16).description("Telefone inválido"));
        field(form, binding.email, input -> input.isEmail().description("E-mail inválido"));
        return Unit.INSTANCE;
    }

    /**
     * Adapts a Java Consumer to the form's builder function. The rules are added first, then the
     * error handler, for every field alike.
     */
    private static void field(Form form, EditText view, java.util.function.Consumer<InputField> rules) {
        form.input(view, null, false, (InputField input) -> {
            rules.accept(input);
            // When several rules fail, only the first error's description is set on the field.
            input.onErrors((field, errors) -> {
                if (!errors.isEmpty()) {
                    field.setError(errors.get(0).getDescription());
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
