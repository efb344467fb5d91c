/*
 * Configures the validated profile form when it is given the form builder as its receiver.
 */
package app.callbacks;

import com.caltanor.core.activities.EditProfileActivity;

import com.afollestad.vvalidator.form.Form;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileFormInitializer extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    public ProfileFormInitializer(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }

    /**
     * Registers five inputs, each by view id, display label and a per-field config object. It then
     * binds the save button so that submission goes to EditProfileSaveCallback with this activity,
     * and returns Unit as Function1 requires.
     */
    @Override
    public final Object invoke(Object receiver) {
        Form formBuilder = (Form) receiver;
        formBuilder.input(R.id.cpfEditText, "CPF", CpfInputConfig.INSTANCE);
        formBuilder.input(R.id.phoneEditText, "Telefone", PhoneInputConfig.INSTANCE);
        formBuilder.input(R.id.emailEditText, "Email", EmailInputConfig.INSTANCE);
        formBuilder.input(R.id.userNameEditText, "Nome", NameInputConfig.INSTANCE);
        formBuilder.input(R.id.birthDateEditText, "Data de nascimento", DateInputErrorSetup.INSTANCE);
        formBuilder.submitWith(R.id.saveButton, new EditProfileSaveCallback(this.activity));
        return Unit.INSTANCE;
    }
}
