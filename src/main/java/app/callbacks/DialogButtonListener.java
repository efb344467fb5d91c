/*
 * A dialog button handler whose kind chooses whether the dialog is closed with cancel or with
 * dismiss.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener
implements DialogInterface.OnClickListener {
    /**
     * Kind 1 dismisses. Kind 0 and every other value cancel, which also runs the dialog's cancel
     * listener if one is set.
     */
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                return;
            }
        }
    }
}
