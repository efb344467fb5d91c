/*
 * Reports the outcome of saving the cart as a list in CartActivityV2, given a nullable error
 * string. A null error shows the saved_list string resource as a long toast. Any other value shows
 * a fixed message with the error appended in parentheses. Both paths log the text and replace
 * whatever toast the shared ToastHolder slot holds. No dialog is touched.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.CartActivityV2;

import toasts.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartSaveResultHandler2 extends Lambda implements Function1 {
    public final CartActivityV2 activity;

    public CartSaveResultHandler2(CartActivityV2 cartActivityV2) {
        super(1);
        this.activity = cartActivityV2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // The activity serves as the Context both for resolving strings and for building the
        // toast.
        Context activity = this.activity;
        if (str == null) {
            Intrinsics.checkNotNullParameter(activity, "context");
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            // The resource is resolved twice, once for the toast and once for the log line, so
            // both show the same text.
            ToastHolder.currentToast = Toast.makeText(activity, activity.getString(caltanor.fgl.com.diretodocampo.R.string.saved_list), 1);
            Log.d("A", activity.getString(caltanor.fgl.com.diretodocampo.R.string.saved_list));
            Toast toast2 = ToastHolder.currentToast;
            if (toast2 != null) {
                toast2.show();
            }
        } else {
            // Worked example: the error "timeout" gives a message ending in "(timeout)".
            String str2 = "Ocorreram erros ao salvar sua lista (" + str + ")";
            Intrinsics.checkNotNullParameter(activity, "context");
            Log.d("A", String.valueOf(str2));
            Toast toast3 = ToastHolder.currentToast;
            if (toast3 != null) {
                toast3.cancel();
            }
            ToastHolder.currentToast = null;
            // Duration 1 is Toast.LENGTH_LONG, the same as on the success path.
            ToastHolder.currentToast = Toast.makeText(activity, str2, 1);
            Toast toast4 = ToastHolder.currentToast;
            if (toast4 != null) {
                toast4.show();
            }
        }
        return Unit.INSTANCE;
    }
}
