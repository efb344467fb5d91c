/*
 * Handles the outcome of sending a list invite. It first closes the active dialog. On success it
 * reloads the list and shows a confirmation toast, and on failure it shows a toast containing the
 * error text. A null argument means success, and any string is treated as the error.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import a1.ActiveDialogHolder;
import a6.ToastHolder;
import kotlin.Unit;
import com.caltanor.core.activities.ProductListDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.diretodocampo.R;

public final class InviteResultCallback extends Lambda implements Function1 {
    public final ProductListDetailActivity activity;

    public InviteResultCallback(ProductListDetailActivity productListDetailActivity) {
        super(1);
        this.activity = productListDetailActivity;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Dialog dialog = ActiveDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog = ActiveDialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        ProductListDetailActivity productListDetailActivity = this.activity;
        Toast toast;
        // Both branches take their strings and toast from the application context rather than from
        // the activity.
        if (str == null) {
            productListDetailActivity.loadList();
            Context applicationContext = productListDetailActivity.getApplicationContext();
            // The previous toast is cancelled and the holder is cleared before the new one is
            // stored, so ToastHolder keeps one toast at a time. 0 is Toast.LENGTH_SHORT.
            toast = ToastHolder.current;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.current = null;
            ToastHolder.current = Toast.makeText(applicationContext, applicationContext.getString(R.string.conviteEnviado), 0);
            Log.d("A", applicationContext.getString(R.string.conviteEnviado));
            toast = ToastHolder.current;
            if (toast != null) {
                toast.show();
            }
        } else {
            Context applicationContext = productListDetailActivity.getApplicationContext();
            // The error is placed in parentheses at the end, so an error of "timeout" ends the
            // message with "(timeout)".
            String message = "Ocorreram erros ao enviar o convite (" + str + ")";
            Log.d("A", String.valueOf(message));
            Toast current = ToastHolder.current;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.current = null;
            toast = Toast.makeText(applicationContext, message, 0);
            ToastHolder.current = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
