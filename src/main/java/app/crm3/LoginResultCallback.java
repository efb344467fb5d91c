/*
 * Receives the boolean result of a login check for the CRM login activity. It closes any loading
 * dialog that is showing and marks the activity busy. Then it either finishes login with the
 * stored email or switches the activity to registration mode.
 */
package app.crm3;

import android.app.Dialog;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import a1.ActiveDialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginResultCallback extends Lambda implements Function1 {
    public final LoginCRMActivity activity;
    /**
     * Passed to finishLoginWithCpf when the check succeeds.
     */
    public final String email;

    public LoginResultCallback(LoginCRMActivity loginCRMActivity, String str) {
        super(1);
        this.activity = loginCRMActivity;
        this.email = str;
    }

    @Override // lg.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Dialog dialog = ActiveDialogHolder.activeDialog;
        // The dialog is dismissed only if it exists and is showing, so a dialog already closed is
        // left alone.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = ActiveDialogHolder.activeDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        LoginCRMActivity loginCRMActivity = this.activity;
        // Set to true on both outcomes, before the branch runs.
        loginCRMActivity.isBusy = true;
        // false means no existing account was found, so the activity switches to registration.
        // true finishes login with this email.
        if (!booleanValue) {
            LoginCRMActivity.configureRegistrationMode(loginCRMActivity);
        } else {
            LoginCRMActivity.finishLoginWithCpf(loginCRMActivity, this.email);
        }
        return Unit.INSTANCE;
    }
}
