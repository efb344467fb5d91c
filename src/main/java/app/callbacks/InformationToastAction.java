package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.InformationActivity;

import toasts.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument action that shows the string resource given at construction as a long toast over
 * InformationActivity and logs the same text. It cancels and replaces the toast held in the shared
 * ToastHolder slot, so only the newest one remains visible.
 */
public final class InformationToastAction extends Lambda implements Function0 {
    public final InformationActivity activity;
    /**
     * This must be a valid string resource id, or getString throws Resources.NotFoundException.
     */
    public final int stringResId;

    public InformationToastAction(InformationActivity informationActivity, int i) {
        super(0);
        this.activity = informationActivity;
        this.stringResId = i;
    }

    @Override
    public final Object invoke() {
        Context activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        Toast toast = ToastHolder.currentToast;
        if (toast != null) {
            toast.cancel();
        }
        // The slot is cleared before the new toast is assigned, so it is never left pointing at
        // the cancelled toast.
        ToastHolder.currentToast = null;
        ToastHolder.currentToast = Toast.makeText(activity, activity.getString(stringResId), 1);
        Log.d("A", activity.getString(stringResId));
        Toast toast2 = ToastHolder.currentToast;
        if (toast2 != null) {
            toast2.show();
        }
        return Unit.INSTANCE;
    }
}
