/*
 * Receives a CRM customer lookup result as a (customer, error) pair and routes the login screen
 * from it. With no error, the customer is stored on the activity. A registered customer is then
 * marked as logged in, its normalized CPF is saved and passed to the offers activity, and the
 * login activity finishes. An unregistered customer switches the activity to registration mode
 * instead. An error string produces a long toast that embeds it.
 */
package app.crm3;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CustomerCRMPropz;

import app.events.BrandMarketCache;
import app.events.PrefsStore;
import app.network.CepFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toasts.ToastHolder;

public final class CustomerCrmLoadCallback extends Lambda implements Function2 {
    public final LoginCRMActivity activity;
    public final String cpf;

    public CustomerCrmLoadCallback(LoginCRMActivity loginCRMActivity, String str) {
        super(2);
        this.activity = loginCRMActivity;
        this.cpf = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginCRMActivity loginCRMActivity = this.activity;
        // A null second argument means success, and the first argument is then cast to
        // CustomerCRMPropz, which may itself be null.
        if (((String) obj2) == null) {
            loginCRMActivity.propz = (CustomerCRMPropz) obj;
            CustomerCRMPropz customerCRMPropz = loginCRMActivity.propz;
            // A null customer with no error leaves the screen as it is, with no toast and no
            // navigation.
            if (customerCRMPropz != null) {
                if (customerCRMPropz.isRegistered()) {
                    PrefsStore prefsStore = loginCRMActivity.preferences;
                    if (prefsStore != null) {
                        prefsStore.writeBoolean("IS_CRM_LOGGED", Boolean.TRUE);
                    }
                    PrefsStore userPrefsStore = loginCRMActivity.preferences;
                    String str = this.cpf;
                    if (userPrefsStore != null) {
                        userPrefsStore.writeString("CRM_USER_ID", CepFormatter.normalize(str));
                    }
                    // The target class comes from BrandMarketCache, so which offers screen opens
                    // depends on the cached brand configuration.
                    Intent intent = new Intent(loginCRMActivity, BrandMarketCache.getOffersActivityClass());
                    // Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.setFlags(67108864);
                    intent.putExtra("USER_CPF", CepFormatter.normalize(str));
                    loginCRMActivity.startActivity(intent);
                    // Finishing removes the login screen from the back stack, so pressing back
                    // from the offers screen does not return to it.
                    loginCRMActivity.finish();
                } else {
                    LoginCRMActivity.configureRegistrationMode(loginCRMActivity);
                }
            }
        } else {
            // For example, an error "timeout" yields a message that ends in "(timeout)".
            String message = "Ocorreram erros ao consultar suas informações (" + ((String) obj2) + ")";
            Intrinsics.checkNotNullParameter(loginCRMActivity, "context");
            Log.d("A", String.valueOf(message));
            // Replace any toast still on screen
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast newToast = Toast.makeText(loginCRMActivity, message, 1);
            ToastHolder.currentToast = newToast;
            if (newToast != null) {
                newToast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
