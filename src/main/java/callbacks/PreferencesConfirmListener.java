/*
 * Forwards each confirm click to a MultiActionDialogListener made once from the note field,
 * product, activity and kind; the EditText is passed as an object, not its text, so nothing is
 * read from it when this listener is built.
 */
package callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import app.callbacks.MultiActionDialogListener;

/**
 * The confirm button of the cart's product-notes dialog; app.callbacks.MultiActionDialogListener
 * stores the typed note on the product.
 */
public final class PreferencesConfirmListener implements DialogInterface.OnClickListener {
    private final MultiActionDialogListener listener;

    public PreferencesConfirmListener(EditText input, Object product, Object activity, int kind) {
        this.listener = new MultiActionDialogListener(input, product, activity, kind);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
