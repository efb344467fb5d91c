/*
 * Gives the positive, negative and neutral buttons of an AlertDialog the app color when the dialog
 * is shown. The tint is applied from the show listener because getButton is only reliable once the
 * dialog has been shown. Kind 0 reads the color through the context cast to the cart activity.
 * Every other kind uses the context as it was passed.
 */
package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivityV2;

import app.login.BaseActivity;
import app.compat.ResourceCompat;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;

/** Tints the dialog's buttons with the app color once it is shown. */
public final class DialogButtonColorizer implements DialogInterface.OnShowListener {
    /**
     * Selects the branch in onShow. A value of 0 requires the context to be a CartActivityV2.
     */
    public final int kind;
    public final Context context;
    public final AlertDialog dialog;

    public DialogButtonColorizer(BaseActivity baseActivity, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.context = baseActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int kind = this.kind;
        AlertDialog dialog = this.dialog;
        Context context = this.context;
        switch (kind) {
            case 0: {
                // Throws ClassCastException if the activity passed to the constructor is any other
                // BaseActivity.
                CartActivityV2 cartActivityV2 = (CartActivityV2) context;
                Intrinsics.checkNotNullParameter(cartActivityV2, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$b");
                int color = ResourceCompat.getColor(cartActivityV2, R.color.app_color);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "$b");
                // Applies the same tint as kind 0 without requiring a particular activity type.
                int color2 = ResourceCompat.getColor(context, R.color.app_color);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color2);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color2);
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color2);
                return;
            }
        }
    }
}
