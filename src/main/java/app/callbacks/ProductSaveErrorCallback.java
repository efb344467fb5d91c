/*
 * Reports the outcome of saving a product list from the product detail screen. A null error means
 * success and toasts the saved-list message. Any other value toasts an error message that includes
 * it. Both paths log the text and replace the toast held in ToastHolder.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.diretodocampo.R;
import toasts.ToastHolder;

public final class ProductSaveErrorCallback extends Lambda implements Function1 {
    public final ProductDetailActivity activity;

    @Override
    public final Object invoke(Object o) {
        String error = (String) o;
        Context context = this.activity;
        // null is the only success signal; any non-null text is treated as a failure.
        if (error == null) {
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            ToastHolder.currentToast = Toast.makeText(context, context.getString(R.string.saved_list), 1);
            Log.d("A", context.getString(R.string.saved_list));
            Toast toast2 = ToastHolder.currentToast;
            if (toast2 != null) {
                toast2.show();
            }
        } else {
            // Example: an error of "timeout" produces "Ocorreram erros ao salvar sua lista
            // (timeout)".
            String message = "Ocorreram erros ao salvar sua lista (" + error + ")";
            Log.d("A", String.valueOf(message));
            // The old toast is cancelled and the holder cleared first, so only the newest toast
            // stays in ToastHolder.
            Toast toast3 = ToastHolder.currentToast;
            if (toast3 != null) {
                toast3.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast4 = Toast.makeText(context, message, 1);
            ToastHolder.currentToast = toast4;
            if (toast4 != null) {
                toast4.show();
            }
        }
        return Unit.INSTANCE;
    }

    public ProductSaveErrorCallback(ProductDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
