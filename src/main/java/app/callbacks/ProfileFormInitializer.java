package app.callbacks;

import com.caltanor.core.activities.EditProfileActivity;

import forms.FormBuilder;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the edit-profile form: registers each input with its label and config, then binds the
 * save button.
 */
public final class ProfileFormInitializer extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    public ProfileFormInitializer(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object receiver) {
        FormBuilder formBuilder = (FormBuilder) receiver;
        // Each field is keyed by its view id, so ids must exist in the activity layout.
        FormBuilder.addField(formBuilder, R.id.cpfEditText, "CPF", CpfInputConfig.INSTANCE);
        FormBuilder.addField(formBuilder, R.id.phoneEditText, "Telefone", PhoneInputConfig.INSTANCE);
        FormBuilder.addField(formBuilder, R.id.emailEditText, "Email", EmailInputConfig.INSTANCE);
        FormBuilder.addField(formBuilder, R.id.userNameEditText, "Nome", NameInputConfig.INSTANCE);
        FormBuilder.addField(formBuilder, R.id.birthDateEditText, "Data de nascimento", DateInputErrorSetup.INSTANCE);
        formBuilder.setButtonAction(R.id.saveButton, new EditProfileSaveCallback(this.activity));
        // Returns the shared unit value; the caller uses only the side effects on formBuilder.
        return Unit.INSTANCE;
    }
}
