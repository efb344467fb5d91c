/*
 * Tints the three standard buttons of an AlertDialog with the app color when the dialog is shown.
 * kind only decides how the owner is cast: 0 means ProductDetailActivity, and any other value
 * means ProductDetailActivityV2. Both branches then do the same work, using the owner as the
 * context to resolve R.color.app_color. An owner of the other class throws ClassCastException.
 */
package app.callbacks;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;

import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.login.BaseActivity2;

/**
 * Colors the positive, negative and neutral buttons of a product detail dialog
 * with the app color when it is shown.
 */
public final class DialogButtonColorizer2 implements DialogInterface.OnShowListener {
  /**
   * 0 casts the owner to ProductDetailActivity; any other value casts it to
   * ProductDetailActivityV2.
   */
  public final int kind;
  public final BaseActivity2 owner;
  public final AlertDialog dialog;

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    switch (this.kind) {
      case 0:
        AlertDialog alertDialog = this.dialog;
        ProductDetailActivity activity = (ProductDetailActivity) this.owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$b");
        int color = ContextCompat.getColor(activity, R.color.app_color);
        // -1, -2 and -3 are BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL. getButton returns
        // null for a button the dialog lacks, so the dialog needs all three.
        alertDialog.getButton(-1).setTextColor(color);
        alertDialog.getButton(-2).setTextColor(color);
        alertDialog.getButton(-3).setTextColor(color);
        return;
      default:
        AlertDialog alertDialog2 = this.dialog;
        ProductDetailActivityV2 activityV2 = (ProductDetailActivityV2) this.owner;
        Intrinsics.checkNotNullParameter(activityV2, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog2, "$b");
        int color2 = ContextCompat.getColor(activityV2, R.color.app_color);
        alertDialog2.getButton(-1).setTextColor(color2);
        alertDialog2.getButton(-2).setTextColor(color2);
        alertDialog2.getButton(-3).setTextColor(color2);
        return;
    }
  }

  /**
   * The constructor takes the owner first and kind last, unlike the field order.
   */
  public DialogButtonColorizer2(BaseActivity2 baseActivity2, AlertDialog alertDialog, int kind) {
    this.kind = kind;
    this.owner = baseActivity2;
    this.dialog = alertDialog;
  }
}
