/*
 * Handles the result of a cart check that reports only an error text. It first closes the shared
 * progress dialog, then shows an alert holding the error, or, when there is no error, starts the
 * activity's pending intent.
 */
package app.callbacks;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivityV2;

import dialogs.ActiveDialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.diretodocampo.R;

public final class CartErrorHandler extends Lambda implements Function1 {
    public final CartActivityV2 cartActivity;

    public CartErrorHandler(CartActivityV2 cartActivityV2) {
        super(1);
        this.cartActivity = cartActivityV2;
    }

    /**
     * The argument is treated as the error message; null and empty both count as success.
     */
    @Override
    public final Object invoke(Object errorObject) {
        String error = (String) errorObject;
        // Only a dialog that is still showing is dismissed; a missing or already closed dialog is
        // left alone.
        Dialog dialog = ActiveDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog shownDialog = ActiveDialogHolder.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        CartActivityV2 cartActivityV2 = this.cartActivity;
        // Any non-empty text, even whitespace only, is shown in a cancelable alert with an OK
        // button that has no action, and the user stays on the cart.
        if (!(error == null || error.length() == 0)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(cartActivityV2, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Atenção!");
            builder.setMessage(error);
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.ok, null);
            builder.show();
        } else {
            // Success moves on through the intent the activity stored beforehand, so pendingIntent
            // must be set before this callback runs.
            cartActivityV2.startActivity(cartActivityV2.pendingIntent);
        }
        return Unit.INSTANCE;
    }
}
