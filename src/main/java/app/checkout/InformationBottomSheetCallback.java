/*
 * Registers the information sheet's five fields and its submit handler on a vvalidator Form,
 * taking each view from the sheet's binding. The rules helper adapts a Java Consumer to the Kotlin
 * builder function the form expects. The submit callback touches stored data only after the form
 * has let the submit through. It then writes through the stored Customer and the Client singleton
 * before dismissing the sheet.
 */
package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.form.Form;
import com.afollestad.vvalidator.form.FormResult;
import com.caltanor.core.model.Customer;
import com.caltanor.core.singletons.Client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.InformationBottomSheetBinding;

/**
 * The customer information sheet's form: name (first and last), birth date, e-mail, document and
 * phone are checked when Continue is tapped; when all pass, the birth date is stored on the
 * customer, the client is saved, the sheet closes and its continue action runs.
 */
public final class InformationBottomSheetCallback extends Lambda<Unit> implements Function1<Form, Unit> {
    public final InformationBottomSheet sheet;

    public InformationBottomSheetCallback(InformationBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(Form form) {
        Intrinsics.checkNotNullParameter(form, "$this$form");
        InformationBottomSheetBinding binding = sheet.binding;
        // Two rules in order: non-empty first, then FullNameValidator. Each carries its own
        // message.
        form.input(binding.nameEditText, null, false, rules(input -> {
            input.isNotEmpty().description("Digite seu nome");
            input.assertThat("É necessário nome e sobrenome", FullNameValidator.INSTANCE);
        }));
        // exactly(10) is the length of a full dd/mm/yyyy entry with separators, so a partial entry
        // such as 12/05/19 (8 characters) fails.
        form.input(binding.birthDateEditText, null, false, rules(input ->
                // Masked as dd/mm/yyyy.
                input.length().exactly(10).description("Data de nascimento inválida")));
        form.input(binding.emailEditText, null, false, rules(input -> input.isEmail().description("E-mail inválido")));
        // The message uses the sheet's current document label with every asterisk removed. For a
        // label "CPF*", the message reads "Digite seu CPF".
        form.input(binding.documentEditText, null, false, rules(input ->
                input.isNotEmpty().description("Digite seu " + InformationBottomSheet.getDocumentLabel(sheet).replace("*", ""))));
        // 16 is the length of a complete mask: (11) 9 1234-5678 has 16 characters, so any shorter
        // number fails.
        form.input(binding.phoneNumberEditText, null, false, rules(input ->
                // Masked as ([00]) [0] [0000]-[0000].
                input.length().exactly(16).description("Telefone inválido")));
        form.submitWith(binding.continueButton, new Function1<FormResult, Unit>() {
            @Override
            public Unit invoke(FormResult result) {
                // The customer is reloaded from storage rather than held by the sheet. Only its
                // birth date is changed, and it is written back before the client is saved.
                Customer customer = Customer.Companion.loadFromStorage();
                customer.setBirthDate(String.valueOf(binding.birthDateEditText.getText()));
                customer.createOrUpdateStorage();
                Client.save();
                sheet.dismiss();
                // onContinue may be null. The sheet is dismissed either way, and the action runs
                // only after dismissal.
                if (sheet.onContinue != null) {
                    sheet.onContinue.invoke();
                }
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    /** The rules a field gets, as the form's builder callback. */
    private static Function1<InputField, Unit> rules(java.util.function.Consumer<InputField> rules) {
        // Returns Unit so a plain Java consumer fits the form's Function1 signature.
        return input -> {
            rules.accept(input);
            return Unit.INSTANCE;
        };
    }
}
