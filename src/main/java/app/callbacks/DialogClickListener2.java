/*
 * Reacts to a dialog button by opening a second dialog where the user types a name for a new
 * shopping list. The kind chosen at construction decides the host: 0 treats it as the cart screen
 * and any other value as the product detail screen, and each gets its own save handler and show
 * listener. Both paths build the same layout, title, message and buttons. Each then shows the
 * dialog and passes the same message to ActiveDialogHolder.showMessage.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.ProductDetailActivity;

import base.BaseActivity2;
import layouts.ChatHeaderBinding;
import dialogs.ActiveDialogHolder;
import caltanor.fgl.com.diretodocampo.R;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseActivity2 host;

    /**
     * The host must match kind, since onClick casts it without a check and a mismatch throws
     * ClassCastException.
     */
    public DialogClickListener2(BaseActivity2 baseActivity2, int kind) {
        this.kind = kind;
        this.host = baseActivity2;
    }

    /**
     * The clicked button index is ignored, and only kind picks the branch.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        BaseActivity2 baseActivity2 = this.host;
        switch (kind) {
            case 0:
                CartActivityV2 cartActivityV2 = (CartActivityV2) baseActivity2;
                AlertDialog.Builder builder = new AlertDialog.Builder(cartActivityV2, R.style.AppCompatAlertDialogStyle);
                ChatHeaderBinding binding = ChatHeaderBinding.inflate(cartActivityV2.getLayoutInflater());
                LinearLayout linearLayout = (LinearLayout) binding.dialogRoot;
                builder.setView(linearLayout);
                // This EditText is passed to the positive-button handler, so the handler holds the
                // same view instance the user types into.
                EditText editText = (EditText) binding.editDialog;
                builder.setTitle(R.string.listaDeCompras);
                builder.setMessage(R.string.criaListaMessage);
                builder.setPositiveButton(R.string.save_list, new DialogClickHandler(editText, cartActivityV2));
                // A null listener still closes the dialog when cancel is tapped, because
                // AlertDialog dismisses on any button by default.
                builder.setNegativeButton(R.string.cancelar, (DialogInterface.OnClickListener) null);
                AlertDialog dialog = builder.create();
                // The show listener is set before show(), so it is in place when the dialog first
                // appears.
                dialog.setOnShowListener(new DialogButtonColorizer(cartActivityV2, dialog, 0));
                dialog.show();
                // Errors from showMessage are printed and swallowed, so the dialog already shown
                // stays open even if that call fails.
                try {
                    ActiveDialogHolder.showMessage(cartActivityV2, cartActivityV2.getString(R.string.criaListaMessage));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ProductDetailActivity productDetailActivity = (ProductDetailActivity) baseActivity2;
                AlertDialog.Builder builder2 = new AlertDialog.Builder(productDetailActivity, R.style.AppCompatAlertDialogStyle);
                ChatHeaderBinding binding2 = ChatHeaderBinding.inflate(productDetailActivity.getLayoutInflater());
                LinearLayout linearLayout2 = (LinearLayout) binding2.dialogRoot;
                builder2.setView(linearLayout2);
                EditText editText2 = (EditText) binding2.editDialog;
                builder2.setTitle(R.string.listaDeCompras);
                builder2.setMessage(R.string.criaListaMessage);
                builder2.setPositiveButton(R.string.save_list, new DetailDialogClickListener(0, editText2, productDetailActivity));
                builder2.setNegativeButton(R.string.cancelar, (DialogInterface.OnClickListener) null);
                AlertDialog dialog2 = builder2.create();
                dialog2.setOnShowListener(new DialogButtonColorizer2(productDetailActivity, dialog2, 0));
                dialog2.show();
                try {
                    ActiveDialogHolder.showMessage(productDetailActivity, productDetailActivity.getString(R.string.criaListaMessage));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
