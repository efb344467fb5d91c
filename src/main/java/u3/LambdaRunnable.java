/*
 * Ends the loading indicator, then reports the profile result on the calling screen, which it
 * either closes or leaves open under an error alert.
 */
package u3;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.support.DialogUtils;
import caltanor.fgl.com.diretodocampo.R;
import dialogs.ActiveDialogHolder;

/**
 * Shows, on the UI thread, how the loyalty club (Izio) took the profile: with no message the
 * profile is saved, so a toast says so and the edit screen closes; a message is the CRM's error,
 * shown in an alert. kind is the call site's number (3: the Izio registration, 7: the Izio
 * update).
 */
public final class LambdaRunnable implements Runnable {
    public final int kind;
    public final String message;
    public final Activity activity;

    public LambdaRunnable(int kind, String message, Activity activity) {
        this.kind = kind;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Hidden before the finishing check, so the indicator is dismissed even when the screen is
        // already closing.
        ActiveDialogHolder.hideLoading();
        if (activity.isFinishing()) {
            return;
        }
        // Only null counts as success; an empty message still takes the alert path.
        if (message == null) {
            // The application context lets the toast stay up after finish closes this screen.
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.perfilAtualizado),
                    Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Erro");
        builder.setMessage(message);
        // DialogUtils.addButton receives the builder with the ok label; nothing here calls show on
        // it.
        DialogUtils.addButton(null, 3, builder, R.string.ok);
    }
}
