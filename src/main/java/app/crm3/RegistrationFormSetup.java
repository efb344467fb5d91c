/*
 * Declares the input rules of the registration form and its submit action, as the receiver block
 * passed to a vvalidator form builder. Six inputs are registered, each with a label and a
 * singleton config object holding its rules. Five of them come from the activity's binding and the
 * phone field from its view id. The save button is then bound to SaveRegistrationAction, which
 * reads the values straight from the binding.
 */
package app.crm3;
import com.afollestad.vvalidator.form.Form;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.diretodocampo.R;
import ui.binding.FormBinding;

public final class RegistrationFormSetup extends Lambda implements Function1 {
    public final ZoomboxUserRegistrationActivity activity;

    public RegistrationFormSetup(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        // super(1) matches the single Form argument.
        super(1);
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((Form) object);
        return Unit.INSTANCE;
    }

    public final void invoke(Form form) {
        // The message names the Kotlin receiver, since form is this block's this.
        Intrinsics.checkNotNullParameter(form, "$this$form");
        ZoomboxUserRegistrationActivity activity = this.activity;
        FormBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each binding field is read through a fresh null check of activity.binding, so running
        // this before the binding is set throws at the first read.
        TextInputEditText documentInput = binding.codeInput;
        Intrinsics.checkNotNullExpressionValue(documentInput, "binding.documentCpfEditText");
        form.input(documentInput, "CPF", false, CpfInputConfig.INSTANCE);
        // Looked up by resource id, so this input needs no binding check.
        form.input(R.id.phoneNumberEditText, "Celular", PhoneInputConfig.INSTANCE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText emailInput = binding.categoryInput;
        Intrinsics.checkNotNullExpressionValue(emailInput, "binding.emailEditText");
        form.input(emailInput, "Email", false, EmailInputConfig.INSTANCE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText passwordInput = binding.minStockInput;
        Intrinsics.checkNotNullExpressionValue(passwordInput, "binding.passwordEditText");
        form.input(passwordInput, "Senha", false, PasswordInputConfig.INSTANCE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText fullNameInput = binding.supplierInput;
        Intrinsics.checkNotNullExpressionValue(fullNameInput, "binding.fullNameEditText");
        form.input(fullNameInput, "Nome completo", false, NameInputConfig.INSTANCE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText birthDateInput = binding.nameInput;
        Intrinsics.checkNotNullExpressionValue(birthDateInput, "binding.birthDateEditText");
        form.input(birthDateInput, "Data de nascimento", false, DateInputConfig.INSTANCE);
        // SaveRegistrationAction gets the activity, not the form values, and re-reads every field
        // itself.
        form.submitWith(R.id.saveButton, new SaveRegistrationAction(activity));
    }
}
