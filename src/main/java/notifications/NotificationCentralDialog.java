package notifications;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells a customer who has not seen it yet that the app's notices now gather in the notification
 * center, reached from the menu.
 */
public final class NotificationCentralDialog {

    private final Activity activity;

    public NotificationCentralDialog(Activity activity) {
        this.activity = activity;
    }

    public final void show() {
        if (this.activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this.activity)
                .setTitle("Central de notificações")
                .setMessage("Agora você encontra todos os avisos do mercado na central de notificações, no menu do aplicativo.")
                .setPositiveButton("Entendi", null)
                .show();
    }
}
