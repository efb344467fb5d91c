/*
 * Validates a new password and its confirmation typed into a profile dialog. When they pass, it
 * hands the password to the completion callback; otherwise it shows the matching error on the
 * activity.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.activities.EditProfileActivity;

import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordConfirmClickListener implements DialogInterface.OnClickListener {
    public final EditText passwordField;
    public final EditText confirmationField;
    public final EditProfileActivity activity;
    public final Function1 completion;

    public PasswordConfirmClickListener(EditText passwordField, EditText confirmationField, EditProfileActivity activity, UserRegistrationCallback completion) {
        this.passwordField = passwordField;
        this.confirmationField = confirmationField;
        this.activity = activity;
        this.completion = completion;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String message;
        EditProfileActivity editProfileActivity = activity;
        String password = passwordField.getText().toString();
        String confirmation = confirmationField.getText().toString();
        // Checks run in order (empty field, mismatch, then length), so only the first problem
        // found is reported.
        if ((password.length() == 0) || (confirmation.length() == 0)) {
            message = editProfileActivity.getString(R.string.fill_all_fields_message);
        } else if (!Intrinsics.areEqual(password, confirmation)) {
            message = editProfileActivity.getString(R.string.passwords_dont_match_message);
        } else if (password.length() == 6 || confirmation.length() == 6) {
            // On success the method returns here, so showError is not called.
            completion.invoke(password);
            return;
        } else {
            message = editProfileActivity.getString(R.string.password_must_have_6_digits);
        }
        editProfileActivity.showError(message);
    }
}
