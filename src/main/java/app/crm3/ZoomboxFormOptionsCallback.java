/*
 * Receives the registration form options and an error string from a request. On success, it
 * dismisses the active dialog and opens ZoomboxUserRegistrationActivity. The options travel as
 * Gson JSON under the OPTION_FORM extra.
 */
package app.crm3;

import android.app.Dialog;
import android.content.Intent;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import app.network.GsonHolder;
import kotlin.Unit;
import dialogs.ActiveDialogHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ZoomboxFormOptionsCallback extends Lambda implements Function2 {
    public final LoginCRMActivity activity;

    public ZoomboxFormOptionsCallback(LoginCRMActivity loginCRMActivity) {
        super(2);
        this.activity = loginCRMActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ZoomboxRegisterFormOptions zoomboxRegisterFormOptions = (ZoomboxRegisterFormOptions) obj;
        // Both conditions are needed. An error, or null options with no error, returns without
        // dismissing the dialog or opening the screen.
        if (((String) obj2) == null && zoomboxRegisterFormOptions != null) {
            Dialog dialog = ActiveDialogHolder.dialog;
            boolean isShowing = false;
            if (dialog != null && dialog.isShowing()) {
                isShowing = true;
            }
            if (isShowing) {
                Dialog dialog2 = ActiveDialogHolder.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            LoginCRMActivity loginCRMActivity = this.activity;
            Intent intent = new Intent(loginCRMActivity, ZoomboxUserRegistrationActivity.class);
            // The options object is serialized to a JSON string so that it can travel as an Intent
            // extra.
            intent.putExtra("OPTION_FORM", GsonHolder.gson.toJson(zoomboxRegisterFormOptions));
            loginCRMActivity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
