/*
 * Reacts to the user having left a product list. It dismisses any tracked dialog and, unless the
 * activity is finishing, shows a notice whose single OK button carries a FinishActivityAction for
 * the activity. The notice text is also passed to ActiveDialogHolder.announceMessage.
 */
package app.callbacks;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.ProductListDetailActivity;

import dialogs.ActiveDialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.diretodocampo.R;

public final class ListLeaveDialogCallback extends Lambda implements Function1 {
    public final ProductListDetailActivity activity;

    @Override
    public final Object invoke(Object o) {
        Dialog dialog = ActiveDialogHolder.currentDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = ActiveDialogHolder.currentDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        ProductListDetailActivity activity = this.activity;
        String title = activity.getString(R.string.aviso);
        String message = activity.getString(R.string.avisoSaiuLista);
        FinishActivityAction finishAction = new FinishActivityAction(activity);
        // No dialog is built while the activity is finishing, so nothing is shown on a screen that
        // is going away.
        if (!activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(title);
            builder.setMessage(message);
            // The OK button wraps finishAction in a DialogClickListener of type 3; no other button
            // is set.
            builder.setNeutralButton(R.string.ok, new DialogClickListener(finishAction, 3));
            builder.create().show();
            try {
                // A failed announcement is printed and ignored, since the dialog has already been
                // shown by then.
                ActiveDialogHolder.announceMessage(activity, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    public ListLeaveDialogCallback(ProductListDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
