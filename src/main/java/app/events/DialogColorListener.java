/*
 * Colors the positive, negative and neutral buttons of one AlertDialog with the app_color resource
 * when that dialog is shown. DialogHelper.showEditDialog registers it as the show listener, so the
 * coloring runs after the dialog has built its button views.
 */
package app.events;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import caltanor.fgl.com.diretodocampo.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class DialogColorListener implements DialogInterface.OnShowListener {
    public final Context context;
    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialog) {
        // Works on the dialog given at construction; the DialogInterface passed to onShow is not
        // read.
        AlertDialog b = this.dialog;
        Intrinsics.checkNotNullParameter(b, "$b");

        int color = ContextCompat.getColor(context, R.color.app_color);

        // positive, negative and neutral buttons
        b.getButton(-1).setTextColor(color);
        b.getButton(-2).setTextColor(color);
        b.getButton(-3).setTextColor(color);
    }

    public DialogColorListener(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }
}
