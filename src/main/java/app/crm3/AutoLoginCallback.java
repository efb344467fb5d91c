/*
 * Handles the result of an auto-login request that PasswordSubmitCallback and
 * UpdatePasswordCallback start through CrmClient.autoLogin. It first dismisses the dialog held in
 * ActiveDialogHolder. Then it either stores the returned token and completes the login through the
 * activity, or shows an invalid-credentials toast.
 */
package app.crm3;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.OfferCRM;

import app.events.CrmOffers;
import app.events.PrefsStore;
import kotlin.Unit;
import dialogs.ActiveDialogHolder;
import kotlin.jvm.functions.Function1;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toasts.ToastHolder;

/**
 * Kotlin Function1 that takes the token string, or null when the login failed; the 1 passed to
 * Lambda is that arity.
 */
public final class AutoLoginCallback extends Lambda implements Function1 {
    public final LoginCRMActivity activity;
    public final String login;

    public AutoLoginCallback(LoginCRMActivity loginCRMActivity, String str) {
        super(1);
        this.activity = loginCRMActivity;
        this.login = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        // A non-null argument is treated as the token, and null selects the failure branch below.
        String str = (String) obj;
        Dialog dialog = ActiveDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = ActiveDialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        LoginCRMActivity loginCRMActivity = this.activity;
        if (str != null) {
            PrefsStore prefsStore = loginCRMActivity.preferences;
            if (prefsStore != null) {
                // When the activity has no preferences store, the token is not saved, but the
                // login still proceeds.
                prefsStore.writeString("IZIO_AUTOLOGIN_TOKEN", str);
            }
            Map<String, OfferCRM> map = CrmOffers.offersByBarcode;
            // The search term is set first, and finishLoginWithCpf then receives that same value
            // as its CPF.
            CrmOffers.searchTerm = this.login;
            LoginCRMActivity.finishLoginWithCpf(loginCRMActivity, CrmOffers.searchTerm);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit stays null only when the token was null, so this is the failure path.
        if (unit == null) {
            Intrinsics.checkNotNullParameter(loginCRMActivity, "context");
            Log.d("A", "Login ou senha inválida");
            // Replace any toast still on screen
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            // Duration 1 is Toast.LENGTH_LONG, and the text reads "invalid login or password".
            // Keeping the toast in ToastHolder lets the next toast cancel it.
            Toast newToast = Toast.makeText(loginCRMActivity, "Login ou senha inválida", 1);
            ToastHolder.currentToast = newToast;
            if (newToast != null) {
                newToast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
