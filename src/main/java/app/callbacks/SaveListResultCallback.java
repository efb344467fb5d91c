/*
 * Reports the result of saving a product list from ProductDetailActivityV2 as a long toast. A null
 * argument means success and shows the saved_list string. Any other value is treated as an error
 * text and placed inside a fixed message.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import kotlin.Unit;
import com.caltanor.core.activities.ProductDetailActivityV2;
import kotlin.jvm.functions.Function1;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastHolder;

public final class SaveListResultCallback
extends Lambda
implements Function1 {
    public final ProductDetailActivityV2 activity;

    public SaveListResultCallback(ProductDetailActivityV2 productDetailActivityV2) {
        super(1);
        this.activity = productDetailActivityV2;
    }

    @Override
    public final Object invoke(Object object) {
        // The single argument is an error string, and null is the success signal.
        String error = (String) object;
        Context context = this.activity;
        if (error == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Both branches go through ToastHolder and cancel the previous toast first, so only
            // the newest message stays on screen.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(context, context.getString(R.string.saved_list), 1);
            String string2 = context.getString(R.string.saved_list);
            Log.d("A", string2);
            toast = ToastHolder.toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            // For an error value of "timeout", the message ends with "(timeout)".
            String message = "Ocorreram erros ao salvar sua lista (" + error + ")";
            Intrinsics.checkNotNullParameter(context, "context");
            String string3 = String.valueOf(message);
            Log.d("A", string3);
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = toast = Toast.makeText(context, message, 1);
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
