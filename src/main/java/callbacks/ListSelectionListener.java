/*
 * Hands each pick to a MultiCaseClickListener built once from kind, the lists and the activity;
 * which, the picked row's index, passes through unchanged.
 */
package callbacks;

import android.content.DialogInterface;

import app.callbacks.MultiCaseClickListener;

/**
 * A pick in the cart's list picker; app.callbacks.MultiCaseClickListener saves the cart into the
 * chosen list.
 */
public final class ListSelectionListener implements DialogInterface.OnClickListener {
    private final MultiCaseClickListener listener;

    public ListSelectionListener(int kind, Object lists, Object activity) {
        this.listener = new MultiCaseClickListener(kind, lists, activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
