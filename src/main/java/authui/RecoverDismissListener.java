/*
 * On any dismissal of the dialog, calls activity.B with an empty Intent and RESULT_OK, however the
 * dialog was closed.
 */
package authui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.firebase.ui.auth.ui.email.RecoverPasswordActivity;

public final class RecoverDismissListener implements DialogInterface.OnDismissListener {
    public final RecoverPasswordActivity activity;

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.B(new Intent(), Activity.RESULT_OK);
    }

    public RecoverDismissListener(RecoverPasswordActivity activity) {
        this.activity = activity;
    }
}
