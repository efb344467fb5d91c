/*
 * Callback for CartActivity. It first dismisses any dialog still showing in ActiveDialogHolder.
 * Then, if the received message is non-empty, it shows a cancellable alert with that message; if
 * the message is null or empty, it starts the activity's pendingInformationIntent.
 */
package app.callbacks;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivity;

import a1.ActiveDialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.internal.Lambda;

public final class CartDialogHandler extends Lambda<Unit> implements Function1<String, Unit> {
   public final CartActivity activity;

   public CartDialogHandler(CartActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Unit invoke(String message) {
      Dialog dialog = ActiveDialogHolder.dialog;
      // The holder is read a second time and null-checked again before dismissing, so a value
      // changed between the reads is still handled.
      if (dialog != null && dialog.isShowing()) {
         Dialog current = ActiveDialogHolder.dialog;
         if (current != null) {
            current.dismiss();
         }
      }

      CartActivity activity = this.activity;
      // A non-empty message stops navigation: the user sees it under the title "Atenção!" and
      // stays on the cart.
      if (message != null && message.length() != 0) {
         AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
         builder.setTitle("Atenção!");
         builder.setMessage(message);
         builder.setCancelable(true);
         // A null listener means the OK button only closes the dialog.
         builder.setPositiveButton(R.string.ok, null);
         builder.show();
      } else {
         activity.startActivity(activity.pendingInformationIntent);
      }

      return Unit.INSTANCE;
   }
}
