/*
 * Handles the result of an auto-login token request from the edit-profile screen. Any dialog
 * recorded in ActiveDialogHolder is dismissed first. A non-null token is stored in preferences,
 * and the activity then finishes through its CRM login path. A null token shows an error toast,
 * replacing any toast held in ToastHolder.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import app.events.CrmOffers;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.crm.OfferCRM;

import dialogs.ActiveDialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import toasts.ToastHolder;

import java.util.Map;

public final class AutoLoginCallback extends Lambda implements Function1 {
    public final EditProfileActivity activity;
    public final String token;

    @Override
    public final Object invoke(Object o) {
        String newToken = (String) o;
        Dialog dialog = ActiveDialogHolder.currentDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = ActiveDialogHolder.currentDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        EditProfileActivity activity = this.activity;
        Unit result;
        if (newToken != null) {
            activity.preferences.putString("IZIO_AUTOLOGIN_TOKEN", newToken);
            Map<String, OfferCRM> offers = CrmOffers.offersByBarcode;
            // The token captured at construction, not the newly received one, becomes the shared
            // CrmOffers search term.
            CrmOffers.searchTerm = token;
            EditProfileActivity.finishWithCrmLogin(activity);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // result stays null only when no token arrived, and that is what selects the error path
        // below.
        if (result == null) {
            Log.d("A", "Ocorreram erros ao efetuar seu login, por favor faça login novamente");
            // The previous toast is cancelled and the holder cleared before the new one is stored,
            // so ToastHolder only ever refers to the latest toast.
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast2 = Toast.makeText(activity, "Ocorreram erros ao efetuar seu login, por favor faça login novamente", 1);
            ToastHolder.currentToast = toast2;
            if (toast2 != null) {
                toast2.show();
            }
        }
        return Unit.INSTANCE;
    }

    public AutoLoginCallback(EditProfileActivity activity, String token) {
        super(1);
        this.activity = activity;
        this.token = token;
    }
}
