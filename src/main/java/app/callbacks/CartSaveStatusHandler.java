/*
 * Shows the result of a list save from CartActivity. A null error produces a long toast with the
 * saved_list string; any other value produces a long toast with the error inside a Portuguese
 * failure sentence. Both paths cancel the toast currently held in ToastHolder, store the new one
 * there and show it, keeping that shared slot pointing at the latest toast.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.CartActivity;

import a6.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartSaveStatusHandler extends Lambda<Unit> implements Function1<String, Unit> {
   public final CartActivity activity;

   public CartSaveStatusHandler(CartActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Unit invoke(String error) {
      Context context = this.activity;
      if (error == null) {
         Intrinsics.checkNotNullParameter(context, "context");
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }
         // The holder is reset to null before makeText, so a failure there leaves no reference to
         // the cancelled toast.
         ToastHolder.toast = null;
         // The second argument 1 is Toast.LENGTH_LONG.
         ToastHolder.toast = Toast.makeText(context, context.getString(R.string.saved_list), 1);
         Log.d("A", context.getString(R.string.saved_list));
         Toast current = ToastHolder.toast;
         if (current != null) {
            current.show();
         }
      } else {
         StringBuilder builder = new StringBuilder();
         // For example, the error "500" becomes "Ocorreram erros ao salvar sua lista (500)".
         builder.append("Ocorreram erros ao salvar sua lista (");
         builder.append(error);
         builder.append(')');
         String message = builder.toString();
         Intrinsics.checkNotNullParameter(context, "context");
         Log.d("A", String.valueOf(message));
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }
         ToastHolder.toast = null;
         // Stored in the holder before show() so a later call can cancel it.
         Toast toast = Toast.makeText(context, message, 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }
}
