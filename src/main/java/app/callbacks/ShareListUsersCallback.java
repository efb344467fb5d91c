/*
 * Shows who a product list is shared with, using the user names returned by a lookup. On success
 * it opens an alert titled with listaCompartilhadaCom, listing one name per row with an OK button.
 * On error it shows a fixed long toast instead. The loading dialog in ActiveDialogHolder is
 * dismissed before either.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.ActiveDialogHolder;
import app.events.DialogActionListener;
import app.toasts.ToastHolder;

import com.caltanor.core.activities.ProductListDetailActivity;

import java.util.List;

import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareListUsersCallback extends Lambda implements Function2 {
    public final ProductListDetailActivity this$0;

    public ShareListUsersCallback(ProductListDetailActivity productListDetailActivity) {
        super(2);
        this.this$0 = productListDetailActivity;
    }

    @Override
    public final Object invoke(Object users, Object error) {
        List<String> userList = (List<String>) users;
        String errorMessage = (String) error;
        // The user list must be non-null even on error; a null list throws here, before the
        // loading dialog is dismissed.
        Intrinsics.checkNotNullParameter(userList, "users");
        Dialog dialog = ActiveDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog activeDialog = ActiveDialogHolder.dialog;
            if (activeDialog != null) {
                activeDialog.dismiss();
            }
        }
        ProductListDetailActivity productListDetailActivity = this.this$0;
        if (errorMessage == null) {
            String string = productListDetailActivity.getString(R.string.listaCompartilhadaCom);
            // A finishing activity gets no dialog, and nothing is shown in its place.
            if (!productListDetailActivity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(productListDetailActivity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(string);
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(productListDetailActivity, android.R.layout.simple_list_item_1);
                // Names are added in list order; an empty list still opens the dialog, with only
                // its title and OK button.
                for (String user : userList) {
                    arrayAdapter.add(user);
                }
                builder.setNeutralButton(R.string.ok, new DialogActionListener(null, 1));
                builder.setAdapter(arrayAdapter, new DialogCancelListener(1));
                builder.show();
            }
        } else {
            Intrinsics.checkNotNullParameter(productListDetailActivity, "context");
            Log.d("A", "Não foi possível consultar os usuários dessa lista");
            // The shared toast is replaced as in the other handlers, so this error toast does not
            // queue behind an older one.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast errorToast = Toast.makeText(productListDetailActivity, "Não foi possível consultar os usuários dessa lista", 1);
            ToastHolder.toast = errorToast;
            if (errorToast != null) {
                errorToast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
