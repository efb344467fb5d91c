/*
 * Final step of password creation, run with the error from the create-password request. With no
 * error, it logs in with the login and the newly created password through CrmClient.autoLogin,
 * leaving AutoLoginCallback to dismiss the dialog and finish or report failure. With an error, it
 * dismisses the active dialog and shows a long toast saying the password update failed.
 */
package app.crm3;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.crm.CrmClient;
import kotlin.Unit;
import dialogs.ActiveDialogHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toasts.ToastHolder;

public final class UpdatePasswordCallback extends Lambda implements Function1 {
    public final LoginCRMActivity activity;
    public final String login;
    public final String password;

    public UpdatePasswordCallback(LoginCRMActivity loginCRMActivity, String str, String str2) {
        super(1);
        this.activity = loginCRMActivity;
        this.login = str;
        this.password = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        LoginCRMActivity loginCRMActivity = this.activity;
        // Null means the request succeeded. Any non-null string is treated as an error, and its
        // text is not shown to the user.
        if (((String) obj) == null) {
            int i = LoginCRMActivity.defaultCode;
            loginCRMActivity.getClass();
            // The active dialog is not dismissed here; AutoLoginCallback dismisses it when the
            // login result arrives.
            CrmClient.INSTANCE.autoLogin(this.login, this.password, new AutoLoginCallback(loginCRMActivity, this.login));
        } else {
            Dialog dialog = ActiveDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ActiveDialogHolder.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            Intrinsics.checkNotNullParameter(loginCRMActivity, "context");
            Log.d("A", "Ocorreram erros ao atualizar sua senha.");
            // Replace any toast still on screen
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast newToast = Toast.makeText(loginCRMActivity, "Ocorreram erros ao atualizar sua senha.", 1);
            ToastHolder.currentToast = newToast;
            if (newToast != null) {
                newToast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
