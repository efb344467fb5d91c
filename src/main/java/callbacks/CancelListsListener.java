/*
 * Forwards every click, with its dialog and button, to a DialogCancelListener built from kind; the
 * class is left open so CancelPreferencesListener can reuse it.
 */
package callbacks;

import android.content.DialogInterface;

import app.callbacks.DialogCancelListener;

/**
 * The cancel button of the cart's list picker; app.callbacks.DialogCancelListener cancels the
 * dialog.
 */
public class CancelListsListener implements DialogInterface.OnClickListener {
    private final DialogCancelListener listener;

    public CancelListsListener(int kind) {
        this.listener = new DialogCancelListener(kind);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
