/*
 * Closes the clicked dialog. Kind 0 calls dismiss, and every other kind, unknown values included,
 * calls cancel, which also fires the dialog's cancel listener.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.ProductDetailActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; the index of the clicked button is ignored.
     */
    public final int kind;

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        switch (i2) {
            case 0:
                dialogInterface.dismiss();
                break;
            case 1:
                dialogInterface.cancel();
                break;
            case 2:
                dialogInterface.cancel();
                break;
            default:
                dialogInterface.cancel();
                break;
        }
    }
}
