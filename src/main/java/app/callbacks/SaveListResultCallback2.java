/*
 * Reports the result of saving a product to a list from the product detail V2 screen. A null
 * argument means success and shows the saved_list string resource. A non-null argument is an error
 * text wrapped into a longer failure message. Either way, the toast held in the shared ToastHolder
 * slot is cancelled and replaced by a new long toast, so a second result arriving quickly hides
 * the first.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.ProductDetailActivityV2;

import a6.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Result callback for list save operations triggered from the product detail screen.
 * Shows a toast with the result.
 */
public final class SaveListResultCallback2 extends Lambda implements Function1 {
  public final ProductDetailActivityV2 activity;

  public SaveListResultCallback2(ProductDetailActivityV2 productDetailActivityV2) {
    super(1);
    this.activity = productDetailActivityV2;
  }

  @Override
  public final Object invoke(Object result) {
    String error = (String) result;
    if (error == null) {
      ProductDetailActivityV2 productDetailActivityV2 = this.activity;
      Intrinsics.checkNotNullParameter(productDetailActivityV2, "context");
      Toast previous = ToastHolder.toast;
      if (previous != null) {
        previous.cancel();
      }
      ToastHolder.toast = null;
      // Here the new toast goes straight into the shared slot and is read back before showing,
      // while the error branch keeps it in a local first.
      ToastHolder.toast = Toast.makeText(productDetailActivityV2, productDetailActivityV2.getString(caltanor.fgl.com.diretodocampo.R.string.saved_list), 1);
      Log.d("A", productDetailActivityV2.getString(caltanor.fgl.com.diretodocampo.R.string.saved_list));
      Toast current = ToastHolder.toast;
      if (current != null) {
        current.show();
      }
    } else {
      // The error text is wrapped in parentheses, e.g. error "timeout" gives "Ocorreram erros ao
      // salvar sua lista (timeout)".
      StringBuilder strSb = new StringBuilder("Ocorreram erros ao salvar sua lista (");
      strSb.append(error);
      strSb.append(')');
      String message = strSb.toString();
      ProductDetailActivityV2 productDetailActivityV22 = this.activity;
      Intrinsics.checkNotNullParameter(productDetailActivityV22, "context");
      Log.d("A", String.valueOf(message));
      Toast previous2 = ToastHolder.toast;
      if (previous2 != null) {
        previous2.cancel();
      }
      ToastHolder.toast = null;
      // Duration 1 is Toast.LENGTH_LONG, matching the success branch.
      Toast toast = Toast.makeText(productDetailActivityV22, message, 1);
      ToastHolder.toast = toast;
      if (toast != null) {
        toast.show();
      }
    }
    return Unit.INSTANCE;
  }
}
