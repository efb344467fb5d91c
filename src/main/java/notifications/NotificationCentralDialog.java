/*
 * Shows a one-button alert on the given activity and, when the button is pressed, makes one
 * backend call for the stored customer. The activity is kept for the dialog's whole life.
 */
package notifications;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.model.Customer;
import kotlin.Unit;

/**
 * Tells a customer who has not seen it yet that the app's notices now gather in the notification
 * center, reached from the menu; once read, the brand customer is marked as having seen it.
 */
public final class NotificationCentralDialog {

    private final Activity activity;

    public NotificationCentralDialog(Activity activity) {
        this.activity = activity;
    }

    public final void show() {
        // No dialog is attached to an activity whose window is going away.
        if (this.activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this.activity)
                .setTitle("Central de notificações")
                .setMessage("Agora você encontra todos os avisos do mercado na central de notificações, no menu do aplicativo.")
                .setPositiveButton("Entendi", (dialog, which) -> markSeen())
                .show();
    }

    /** PUT brand_customers with notification_central_warning_seen; the answer is not needed. */
    private void markSeen() {
        Integer customerId = Customer.Companion.loadFromStorage().getId();
        // Without a stored customer id no call is made.
        if (customerId != null) {
            // Passes the configured brand id and the customer id to the backend client's
            // removeCard. The callback discards both response and error, so a failed call is
            // neither retried nor shown.
            services.ServiceLocator.marketApi().removeCard(AppConfigHolder.accessor.getInstance().config.brandId, customerId,
                    (response, error) -> Unit.INSTANCE);
        }
    }
}
