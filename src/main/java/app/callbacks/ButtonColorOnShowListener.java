/*
 * Colors the dialog's buttons with the app color once the dialog is on screen, when its buttons
 * can be looked up. Both branches apply the same color to the same three buttons. Branch 0 differs
 * only in casting the context to CartActivity first, so it needs a CartActivity or the cast
 * throws.
 */
package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivity;

import caltanor.fgl.com.diretodocampo.R;
import androidx.core.content.ContextCompat;

public final class ButtonColorOnShowListener implements DialogInterface.OnShowListener {
    /**
     * Selects the branch in onShow; 0 means the context is a CartActivity.
     */
    public final int type;
    public final Context context;
    public final AlertDialog dialog;

    public ButtonColorOnShowListener(Context context, AlertDialog dialog, int type) {
        this.type = type;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int type = this.type;
        Context context = this.context;
        AlertDialog dialog = this.dialog;
        switch (type) {
            case 0:
                {
                    CartActivity cartActivity = (CartActivity) context;
                    int color = ContextCompat.getColor(cartActivity, R.color.app_color);
                    // -1, -2 and -3 are the positive, negative and neutral button ids of
                    // DialogInterface.
                    dialog.getButton(-1).setTextColor(color);
                    dialog.getButton(-2).setTextColor(color);
                    dialog.getButton(-3).setTextColor(color);
                    return;
                }
            default:
                {
                    int color = ContextCompat.getColor(context, R.color.app_color);
                    dialog.getButton(-1).setTextColor(color);
                    dialog.getButton(-2).setTextColor(color);
                    dialog.getButton(-3).setTextColor(color);
                    return;
                }
        }
    }
}
