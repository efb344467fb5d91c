package app.crm3;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.diretodocampo.R;
import ui.binding.FormBinding;

/**
 * Registers validators for the registration inputs and attaches the save action to the save
 * button.
 */
public final class RegistrationFormSetup extends Lambda implements Function1 {
    public final ZoomboxUserRegistrationActivity activity;

    public RegistrationFormSetup(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        super(1);
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((e5.b) object);
        return Unit.INSTANCE;
    }

    public final void invoke(e5.b form) {
        Intrinsics.checkNotNullParameter(form, "$this$form");
        ZoomboxUserRegistrationActivity activity = this.activity;
        FormBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText documentInput = binding.codeInput;
        Intrinsics.checkNotNullExpressionValue(documentInput, "binding.documentCpfEditText");
        form.a(documentInput, "CPF", false, CpfValidator.INSTANCE);
        // The phone field is registered by resource id rather than through the binding, unlike the
        // other fields.
        e5.b.b(form, R.id.phoneNumberEditText, "Celular", PhoneValidator.INSTANCE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText emailInput = binding.categoryInput;
        Intrinsics.checkNotNullExpressionValue(emailInput, "binding.emailEditText");
        form.a(emailInput, "Email", false, EmailValidator.INSTANCE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText passwordInput = binding.minStockInput;
        Intrinsics.checkNotNullExpressionValue(passwordInput, "binding.passwordEditText");
        form.a(passwordInput, "Senha", false, PasswordValidator.INSTANCE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText fullNameInput = binding.supplierInput;
        Intrinsics.checkNotNullExpressionValue(fullNameInput, "binding.fullNameEditText");
        form.a(fullNameInput, "Nome completo", false, NameValidator.INSTANCE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText birthDateInput = binding.nameInput;
        Intrinsics.checkNotNullExpressionValue(birthDateInput, "binding.birthDateEditText");
        form.a(birthDateInput, "Data de nascimento", false, BirthDateValidator.INSTANCE);
        // Save is wired last, after every validator is registered.
        form.c(R.id.saveButton, new SaveRegistrationAction(activity));
    }
}
