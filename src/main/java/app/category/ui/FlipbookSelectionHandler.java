/*
 * Two-argument callback that receives the result of a flipbook fetch: the flipbook and an error
 * message. It first dismisses the loading dialog held in ActiveDialogHolder if that dialog is
 * showing. A null message opens FlipbookVizualizationActivity with the flipbook in the "chosen"
 * extra. A non-null message is logged and shown in a long toast.
 */
package app.category.ui;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import a1.ActiveDialogHolder;
import a6.ToastHolder;
import kotlin.Unit;
import com.caltanor.core.flipbooks.activities.FlipbookVizualizationActivity;
import com.caltanor.core.flipbooks.models.Flipbook;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FlipbookSelectionHandler extends Lambda implements Function2 {
    public final FragmentActivity $activity;
    public final OrderPaymentFragment $fragment;

    public FlipbookSelectionHandler(FragmentActivity activity, OrderPaymentFragment orderPaymentFragment) {
        super(2);
        this.$activity = activity;
        this.$fragment = orderPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Flipbook flipbook = (Flipbook) obj;
        String str = (String) obj2;
        Dialog loading = ActiveDialogHolder.dialog;
        // The isShowing check skips dismissing a dialog that is already closed or was never
        // created.
        if (loading != null && loading.isShowing()) {
            Dialog dialog = ActiveDialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        FragmentActivity activity = this.$activity;
        if (str == null) {
            Intent intent = new Intent(activity, FlipbookVizualizationActivity.class);
            // putExtra accepts the flipbook only because Flipbook is Serializable or Parcelable.
            intent.putExtra("chosen", flipbook);
            this.$fragment.startActivity(intent);
        } else {
            String message = "Ocorreram problemas ao exibir os encartes do banner(" + str + ")";
            Log.d("A", String.valueOf(message));
            // The current toast is cancelled and replaced in ToastHolder.toast, so only the newest
            // toast stays referenced.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, message, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
