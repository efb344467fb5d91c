/*
 * When the address dialog closes, checks the number stored in the shared ClientAddresss instance;
 * if it was left blank, shows a long toast asking for it and opens the activity's address dialog
 * again.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.singletons.ClientAddresss;

import utils.ToastHolder;
import kotlin.text.StringsKt;

public final class AddressDismissListener implements DialogInterface.OnDismissListener {
    public final AddressActivity activity;

    public AddressDismissListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AddressActivity addressActivity = this.activity;
        String number = ClientAddresss.Companion.getInstance().getNumber();
        // A null number passes silently; only a non-null value that is empty or whitespace
        // triggers the prompt.
        if (number != null && StringsKt.isBlank(number)) {
            Log.d("A", "Por favor insira o número do seu endereço");
            Toast toast = ToastHolder.currentToast;
            // Cancels any toast still held in ToastHolder so the new message replaces it instead
            // of queueing behind it.
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast makeText = Toast.makeText(addressActivity, "Por favor insira o número do seu endereço", 1);
            ToastHolder.currentToast = makeText;
            if (makeText != null) {
                makeText.show();
            }
            addressActivity.showAddressDialog();
        }
    }
}
