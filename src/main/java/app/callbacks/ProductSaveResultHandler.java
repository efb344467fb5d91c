/*
 * Reports the result of saving a product list from the product detail screen as a long toast. A
 * null error argument means success and shows the saved_list text; any other value shows a failure
 * text that includes the error. Both paths first cancel and clear the toast in ToastHolder, so a
 * new result replaces any toast still on screen.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.toasts.ToastHolder;

import com.caltanor.core.activities.ProductDetailActivity;

import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductSaveResultHandler extends Lambda implements Function1 {
    public final ProductDetailActivity this$0;

    public ProductSaveResultHandler(ProductDetailActivity productDetailActivity) {
        super(1);
        this.this$0 = productDetailActivity;
    }

    @Override
    public final Object invoke(Object error) {
        String errorMessage = (String) error;
        // The activity itself serves as the Context for the strings and the toasts.
        Context context = this.this$0;
        if (errorMessage == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(context, context.getString(R.string.saved_list), 1);
            Log.d("A", context.getString(R.string.saved_list));
            Toast savedToast = ToastHolder.toast;
            if (savedToast != null) {
                savedToast.show();
            }
        } else {
            // The error is wrapped in parentheses after a fixed prefix; for the error timeout, the
            // toast reads Ocorreram erros ao salvar sua lista (timeout).
            StringBuilder sb = new StringBuilder();
            sb.append("Ocorreram erros ao salvar sua lista (");
            sb.append(errorMessage);
            sb.append(')');
            String message = sb.toString();
            Intrinsics.checkNotNullParameter(context, "context");
            Log.d("A", String.valueOf(message));
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast errorToast = Toast.makeText(context, message, 1);
            ToastHolder.toast = errorToast;
            if (errorToast != null) {
                errorToast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
