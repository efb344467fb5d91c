/*
 * Reports the outcome of sending a user's data by email from PrivacyActivity, given a nullable
 * error string. It first closes the shared dialog in ActiveDialogHolder if that dialog is showing.
 * A null error means success and shows a fixed confirmation. Any other value shows a fixed problem
 * message with the error appended in parentheses. Each path logs the text, cancels the toast in
 * the shared ToastHolder slot and shows a new long toast there.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.PrivacyActivity;

import dialogs.ActiveDialogHolder;
import toasts.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailSentResultHandler extends Lambda implements Function1 {
    public final PrivacyActivity activity;

    public EmailSentResultHandler(PrivacyActivity privacyActivity) {
        super(1);
        this.activity = privacyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Dialog currentDialog = ActiveDialogHolder.dialog;
        // The dismissal only happens when a dialog is set and showing; a null holder skips it.
        if (currentDialog != null ? currentDialog.isShowing() : false) {
            Dialog currentDialog2 = ActiveDialogHolder.dialog;
            if (currentDialog2 != null) {
                currentDialog2.dismiss();
            }
        }
        PrivacyActivity privacyActivity = this.activity;
        // Null is the success signal; any non-null string, even an empty one, takes the error
        // path.
        if (str == null) {
            Intrinsics.checkNotNullParameter(privacyActivity, "context");
            Log.d("A", "Email enviado com sucesso");
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            // Duration 1 is Toast.LENGTH_LONG. Storing the toast lets the next handler cancel it
            // before showing its own.
            ToastHolder.currentToast = Toast.makeText(privacyActivity, "Email enviado com sucesso", 1);
            Toast toast2 = ToastHolder.currentToast;
            if (toast2 != null) {
                toast2.show();
            }
        } else {
            // Worked example: the error "500" produces the message ending in "(500)".
            String str2 = "Houve um problema ao enviar seus dados, por favor entre em contato com o suporte. (" + str + ")";
            Intrinsics.checkNotNullParameter(privacyActivity, "context");
            Log.d("A", String.valueOf(str2));
            Toast toast3 = ToastHolder.currentToast;
            if (toast3 != null) {
                toast3.cancel();
            }
            ToastHolder.currentToast = null;
            ToastHolder.currentToast = Toast.makeText(privacyActivity, str2, 1);
            Toast toast4 = ToastHolder.currentToast;
            if (toast4 != null) {
                toast4.show();
            }
        }
        return Unit.INSTANCE;
    }
}
