/*
 * Turns the outcome of saving a list from the cart into a long toast: a null error shows the
 * saved_list string, and anything else shows a message that includes the error. Both paths cancel
 * the toast held in ToastHolder and store the new one there, so each new message replaces the
 * earlier one.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.CartActivityV2;

import common.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.diretodocampo.R;

/**
 * One-argument callback that receives the save error text, which is null on success.
 */
public final class CartSaveResultHandler3 extends Lambda implements Function1 {
    public final CartActivityV2 cartActivity;

    public CartSaveResultHandler3(CartActivityV2 cartActivityV2) {
        super(1);
        this.cartActivity = cartActivityV2;
    }

    @Override
    public final Object invoke(Object errorObject) {
        String error = (String) errorObject;
        CartActivityV2 cartActivityV2 = this.cartActivity;
        // Only null counts as success; an empty error string still takes the failure branch and
        // shows empty parentheses.
        if (error == null) {
            String savedMessage = cartActivityV2.getString(R.string.saved_list);
            Intrinsics.checkNotNullParameter(cartActivityV2, "context");
            // Cancelling and clearing the held toast before storing the new one stops an older
            // message from staying on screen behind this one.
            Toast previousToast = ToastHolder.currentToast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.currentToast = null;
            // Duration 1 is Toast.LENGTH_LONG; in this branch the toast is stored first and read
            // back from the holder before it is shown.
            ToastHolder.currentToast = Toast.makeText(cartActivityV2, savedMessage, 1);
            Log.d("A", savedMessage);
            Toast savedToast = ToastHolder.currentToast;
            if (savedToast != null) {
                savedToast.show();
            }
        } else {
            // The raw error is placed inside the parentheses of the message. For example, error
            // "timeout" gives a message ending in "(timeout)".
            String message = "Ocorreram erros ao salvar sua lista (" + error + ")";
            Intrinsics.checkNotNullParameter(cartActivityV2, "context");
            // String.valueOf keeps logging from failing on a null message.
            Log.d("A", String.valueOf(message));
            Toast previousToast = ToastHolder.currentToast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast errorToast = Toast.makeText(cartActivityV2, message, 1);
            ToastHolder.currentToast = errorToast;
            if (errorToast != null) {
                errorToast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
