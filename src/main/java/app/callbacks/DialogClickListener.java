/*
 * A dialog button listener whose behaviour depends on kind. Kind 0 opens a list-naming dialog on a
 * CartActivity, kind 1 loads form options on a LoginCRMActivity, and kind 2 turns on the tax
 * switch of a ZoomboxUserRegistrationActivity. Any other value runs a Function0. The target must
 * have the type its kind expects, or the cast in onClick throws ClassCastException.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import a1.ActiveDialogHolder;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import layouts.ChatHeaderBinding;
import kotlin.jvm.functions.Function0;
import caltanor.fgl.com.diretodocampo.R;
import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind; it may be null only for the default
     * kind.
     */
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            case 0: {
                CartActivity cartActivity = (CartActivity) obj2;
                int i2 = CartActivity.DEFAULT_FLAG;
                // Builds the naming dialog around the text field from the inflated binding. The
                // save button passes that EditText and the activity to MultiCaseClickListener with
                // kind 0, and cancel has no listener, so it only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(cartActivity, R.style.AppCompatAlertDialogStyle);
                ChatHeaderBinding dialogViewBinding = ChatHeaderBinding.inflate(cartActivity.getLayoutInflater());
                LinearLayout linearLayout = (LinearLayout) dialogViewBinding.root;
                builder.setView(linearLayout);
                EditText editText = (EditText) dialogViewBinding.editDialog;
                builder.setTitle(R.string.listaDeCompras);
                builder.setMessage(R.string.criaListaMessage);
                builder.setPositiveButton(R.string.save_list, new MultiCaseClickListener(0, editText, cartActivity));
                builder.setNegativeButton(R.string.cancelar, null);
                AlertDialog dialog = builder.create();
                // The show listener is attached before show() so it is in place when the dialog
                // first appears.
                dialog.setOnShowListener(new ButtonColorOnShowListener(cartActivity, dialog, 0));
                dialog.show();
                try {
                    // Any exception from announceMessage is caught and printed, and the dialog
                    // that is already shown stays in place.
                    ActiveDialogHolder.announceMessage(cartActivity, cartActivity.getString(R.string.criaListaMessage));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                LoginCRMActivity loginActivity = (LoginCRMActivity) obj2;
                int i3 = LoginCRMActivity.defaultCode;
                loginActivity.loadZoomboxFormOptions();
                break;
            }
            case 2: {
                ZoomboxUserRegistrationActivity registrationActivity = (ZoomboxUserRegistrationActivity) obj2;
                int i4 = ZoomboxUserRegistrationActivity.DEFAULT_CODE;
                registrationActivity.binding.taxSwitch.setChecked(true);
                break;
            }
            default: {
                Function0 function = (Function0) obj2;
                // A null function is skipped, so the default kind accepts a null target.
                if (function != null) {
                    function.invoke();
                }
                break;
            }
        }
    }
}
