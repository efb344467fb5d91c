/*
 * Builds and shows a new AlertDialog from the response's title and message each time show is
 * called. Nothing is cached, so every call opens another dialog.
 */
package app.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.model.PixWebSocketResponse;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Tells the customer, on whatever screen is open, how the Pix payment of the last order ended: the
 * title and message the payment websocket sent, with an OK button.
 */
public final class PixPaymentDialog {
    private final Activity activity;
    private final PixWebSocketResponse response;

    public PixPaymentDialog(Activity activity, PixWebSocketResponse response) {
        this.activity = activity;
        this.response = response;
    }

    /** Shows the dialog, unless the screen is closing. */
    public void show() {
        // Nothing is shown while the activity is finishing, since a dialog attached to it could
        // not stay on screen.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                .setTitle(response.getTitle())
                .setMessage(response.getMessage())
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
