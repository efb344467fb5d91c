/*
 * Passes each click, with its dialog and button index unchanged, to a DialogClickListener made
 * once from the given target and kind, so that listener decides what the kind means.
 */
package callbacks;

import android.content.DialogInterface;

import app.callbacks.DialogClickListener;

/**
 * The cart's "create list" button, under the name the cart uses; app.callbacks.DialogClickListener
 * opens the new-list dialog.
 */
public final class CreateListListener implements DialogInterface.OnClickListener {
    private final DialogClickListener listener;

    public CreateListListener(Object target, int kind) {
        this.listener = new DialogClickListener(target, kind);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
