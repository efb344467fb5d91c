/*
 * Handles the result of sending a survey, where a null argument means success. Either way, any
 * dialog in ActiveDialogHolder that is showing is dismissed first. On success it clears the
 * pending-rating flag in preferences, dismisses the fragment and runs onSubmitted. On failure it
 * logs the error and shows it in a long toast.
 */
package app.checkout;

import a1.ActiveDialogHolder;
import a6.ToastHolder;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;
import com.caltanor.core.CoreApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import checkout.SurveyFragment;
import kotlin.Unit;

public final class SurveyResultHandler extends Lambda implements Function1 {
    public final SurveyFragment fragment;

    public SurveyResultHandler(SurveyFragment surveyFragment) {
        super(1);
        this.fragment = surveyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String error = (String) obj;
        Dialog dialog = ActiveDialogHolder.dialog;
        // The holder is read a second time after the isShowing check, and dismiss runs only if
        // that second read is non-null.
        if (dialog != null && dialog.isShowing() && (dialog = ActiveDialogHolder.dialog) != null) {
            dialog.dismiss();
        }
        SurveyFragment surveyFragment = this.fragment;
        if (error == null) {
            String logTag = CoreApplication.logTag;
            // Writing false clears the pending-survey flag stored under this key.
            CoreApplication.Companion.getObtain().writeBoolean("AVALIACAO_PENDENTE_KEY", Boolean.FALSE);
            // The fragment is dismissed before onSubmitted runs, so the callback runs after the
            // dismiss request.
            surveyFragment.dismiss();
            surveyFragment.onSubmitted.invoke();
        } else {
            Context context = surveyFragment.context;
            String message = "Ocorreram erros ao enviar sua avaliação (" + error + ")";
            // Throws if the fragment's context is null, so the failure path needs an attached
            // context.
            Intrinsics.checkNotNullParameter(context, "context");
            Log.d("A", String.valueOf(message));
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                // Any earlier toast is cancelled and the holder is cleared before the new toast is
                // created. At most one toast from this holder is showing at a time.
                toast.cancel();
            }
            ToastHolder.toast = null;
            // Duration 1 is Toast.LENGTH_LONG.
            Toast makeText = Toast.makeText(context, message, 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
