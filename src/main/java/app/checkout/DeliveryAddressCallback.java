/*
 * Builds the address validation rules when the validator's form block runs. Seven fields each get
 * a not-empty rule through required, and the complement field gets none. submitWith ties the rules
 * to the Continue button, so SaveClientAddressAction runs only when every field passes.
 */
package app.checkout;

import android.widget.EditText;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.form.Form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.FieldBinding;

/**
 * The delivery address sheet's form: CEP, street, number, reference, neighborhood, city and state
 * must hold text (the complement is optional); when all pass, Continue saves the address.
 */
public final class DeliveryAddressCallback extends Lambda<Unit> implements Function1<Form, Unit> {
    public final DeliveryAddressSheet sheet;

    public DeliveryAddressCallback(DeliveryAddressSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(Form form) {
        Intrinsics.checkNotNullParameter(form, "$this$form");
        // The sheet's binding must already exist when the form block runs, because every field
        // below is read from it.
        FieldBinding binding = sheet.binding;
        required(form, binding.cepEditText, "CEP", "Digite seu CEP");
        required(form, binding.streetEditText, "Rua", "Digite sua rua");
        required(form, binding.numberEditText, "Número", "Digite o número");
        required(form, binding.referenceEditText, "Ponto de referência", "Digite um ponto de referência");
        required(form, binding.neighborhoodEditText, "Bairro", "Digite seu bairro");
        required(form, binding.cityEditText, "Cidade", "Digite sua cidade");
        required(form, binding.stateEditText, "Estado", "Digite seu estado");
        // The action is given the sheet, so it can save the address into it and close it
        // afterwards.
        form.submitWith(binding.continueButton, new SaveClientAddressAction(sheet));
        return Unit.INSTANCE;
    }

    /** Adds a field that fails with message while it is blank; the message shows on the field. */
    private static void required(Form form, EditText field, String name, String message) {
        // Each field is added under its display name, and the rule block below is attached to it.
        form.input(field, name, false, (InputField input) -> {
            input.isNotEmpty().description(message);
            // Errors show on the EditText itself, because these address fields have no separate
            // input layout here.
            input.onErrors((view, errors) -> {
                if (!errors.isEmpty()) {
                    // Only the first message is shown. With a single rule per field, that is
                    // always the one set above.
                    view.setError(errors.get(0).getDescription());
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
