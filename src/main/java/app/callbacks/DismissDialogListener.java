/*
 * Closes the clicked dialog. Types 1 and 2 dismiss it, while 0 and every other value cancel it,
 * which also runs any cancel listener set on the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.caltanor.core.activities.CartActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Only chooses between cancel and dismiss; no other state is kept.
     */
    public final int actionType;

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        switch (actionType) {
            case 0:
                {
                    dialog.cancel();
                    return;
                }
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.cancel();
                return;
        }
    }

    public DismissDialogListener(int actionType) {
        this.actionType = actionType;
    }
}
