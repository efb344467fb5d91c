/*
 * Keeps at most one toast from this helper on screen by cancelling the one stored in ToastHolder
 * before making a new long toast.
 */
package messages;

import android.content.Context;
import android.widget.Toast;

import a6.ToastHolder;

/**
 * Shows a short message as the app's one toast: the toast on screen, if any, is cancelled first so
 * repeated messages do not queue behind each other.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showMessage(String message, Context context) {
        if (ToastHolder.toast != null) {
            ToastHolder.toast.cancel();
        }
        // The new toast is stored before show, so the next call can cancel it even while it is
        // still visible.
        ToastHolder.toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
    }
}
