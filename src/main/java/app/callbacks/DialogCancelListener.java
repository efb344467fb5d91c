/*
 * Listens for dialog button clicks: kind 0 cancels the dialog, and any other kind does nothing.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.caltanor.core.activities.ProductDetailActivityV2;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
   /**
    * Only 0 has an effect; cancel() also triggers the dialog's OnCancelListener, which dismiss()
    * would not.
    */
   public final int kind;

   public DialogCancelListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            dialog.cancel();
            return;
         }
         default:
            return;
      }
   }
}
