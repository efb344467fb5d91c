/*
 * Reacts to the result of a product-list request on the lists screen. With no error it reloads the
 * lists; otherwise it logs the error and shows it in a long toast that replaces any earlier one.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.ProductListActivity;

import utils.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductListErrorHandler extends Lambda implements Function1 {
    public final ProductListActivity activity;

    public ProductListErrorHandler(ProductListActivity productListActivity) {
        super(1);
        this.activity = productListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String error = (String) obj;
        ProductListActivity productListActivity = this.activity;
        // A null error is treated as success.
        if (error == null) {
            productListActivity.loadProductLists();
        } else {
            // An error of "timeout" yields "Ocorreram erros ao recuperar sua lista (timeout)".
            String message = "Ocorreram erros ao recuperar sua lista (" + error + ")";
            Log.d("A", String.valueOf(message));
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            // 1 is Toast.LENGTH_LONG.
            Toast makeText = Toast.makeText(productListActivity, message, 1);
            ToastHolder.currentToast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
