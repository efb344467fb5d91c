package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import toast.ToastHolder;

/**
 * Shows the result of saving the cart as a shopping list from a cart screen: null means the list
 * was saved, otherwise the error text is shown.
 */
public final class OrderNoteSaveCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final Context context;

    public OrderNoteSaveCallback(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Unit invoke(String error) {
        String message = error == null
                ? context.getString(R.string.saved_list)
                : "Ocorreram erros ao salvar sua lista (" + error + ")";
        Log.d("A", message);
        // The previous toast is cancelled so messages do not queue up.
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
        return Unit.INSTANCE;
    }
}
