/*
 * Wraps a ButtonColorOnShowListener created once in the constructor. Every show passes its
 * DialogInterface to that same instance, so each time the dialog is shown again its buttons are
 * coloured again.
 */
package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * On show, paints the dialog's buttons in the app colour; ButtonColorOnShowListener does the
 * work for the same context, dialog and kind.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ButtonColorOnShowListener colorizer;

    public DialogShowListener(Context context, AlertDialog dialog, int kind) {
        this.colorizer = new ButtonColorOnShowListener(context, dialog, kind);
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        colorizer.onShow(dialogInterface);
    }
}
