/*
 * Callback for the result of a request sent from a RequestArrivalDialog. A null argument means
 * success and brings up a "Sucesso" alert with the sent-successfully message. A non-null error
 * string brings up an "Erro" alert whose message is built from the "Ocorreu um erro (" prefix, the
 * error and ")". Both branches use the host dialog's context, do nothing if that context is a
 * finishing Activity or null, and register the message with ActiveDialogHolder after
 * DialogUtils.show.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;

import alerts.ActiveDialogHolder;
import androidx.appcompat.app.AlertDialog;
import dialogs.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringFormatter;

import caltanor.fgl.com.diretodocampo.R;

public final class ResultDialogHandler extends Lambda implements Function1 {
    public final RequestArrivalDialog host;

    public ResultDialogHandler(RequestArrivalDialog requestArrivalDialog) {
        super(1);
        this.host = requestArrivalDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String or null; any other type makes this cast throw
        // ClassCastException.
        final String error = (String) obj;
        RequestArrivalDialog requestArrivalDialog = this.host;
        if (error == null) {
            final Context context = requestArrivalDialog.context;
            final String successMessage = "Sua notificação foi enviada com sucesso!";
            // The host context must be an Activity or null; any other Context subclass makes this
            // cast throw ClassCastException.
            Activity activity = (Activity) context;
            // A finishing activity returns Unit at once, and no alert is built.
            if ((activity == null || !activity.isFinishing()) ? false : true) {
                return Unit.INSTANCE;
            }
            // A null context also falls through without showing anything.
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Sucesso");
                builder.setMessage(successMessage);
                DialogUtils.show(null, 3, builder, R.string.ok);
                try {
                    // Registration is attempted after DialogUtils.show. Failures are printed and
                    // ignored, so the callback still returns Unit.
                    ActiveDialogHolder.register(context, successMessage);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            final Context context2 = requestArrivalDialog.context;
            // Formatted with StringFormatter.concat from the prefix, the error text and a closing
            // parenthesis.
            final String errorMessage = StringFormatter.concat("Ocorreu um erro (", error, ")");
            Activity activity2 = (Activity) context2;
            // This check runs again for the error path, so an error arriving after the activity
            // started finishing is also dropped silently.
            if ((activity2 == null || !activity2.isFinishing()) ? false : true) {
                return Unit.INSTANCE;
            }
            if (activity2 != null) {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(context2, R.style.AppCompatAlertDialogStyle);
                builder2.setTitle("Erro");
                builder2.setMessage(errorMessage);
                DialogUtils.show(null, 3, builder2, R.string.ok);
                try {
                    // A failure here is printed and ignored in the same way as in the success
                    // branch.
                    ActiveDialogHolder.register(context2, errorMessage);
                }
                catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
