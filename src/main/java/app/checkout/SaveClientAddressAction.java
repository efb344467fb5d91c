/*
 * Handles a FormResult for the address fragment. It copies the cep, street, number, reference,
 * complement and city fields from the fragment's binding into the ClientAddresss instance and
 * calls save. It then shows a long toast with the success message and finally runs a
 * ConfirmDismissAction for the fragment. The binding is read again before each field. A null read
 * throws before save, leaving the fields copied so far already set on the instance.
 */
package app.checkout;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.vvalidator.form.FormResult;
import com.caltanor.core.singletons.ClientAddresss;

import ui.binding.FieldBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.diretodocampo.R;
import util.ToastHolder;

public final class SaveClientAddressAction extends Lambda implements Function1 {
    public final AddressFormFragment screen;

    // Constructor
    public SaveClientAddressAction(AddressFormFragment addressFormFragment) {
        super(1);
        this.screen = addressFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The FormResult is only null-checked and never read. A non-FormResult argument fails the
        // cast with ClassCastException.
        Intrinsics.checkNotNullParameter((FormResult) obj, "it");
        AddressFormFragment addressFormFragment = this.screen;
        // Created before the save but invoked only at the very end, after the toast.
        ConfirmDismissAction confirmDismissAction = new ConfirmDismissAction(addressFormFragment);
        int initialValue = AddressFormFragment.INITIAL_VALUE;
        addressFormFragment.getClass();
        ClientAddresss.Companion companion = ClientAddresss.Companion;
        // Each setter call below gets the instance from the companion again, and save goes through
        // the companion as well.
        ClientAddresss cepAddress = companion.getInstance();
        FieldBinding fieldBinding = addressFormFragment.binding;
        if (fieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cepAddress.setCep(String.valueOf(fieldBinding.cepEditText.getText()));
        ClientAddresss streetAddress = companion.getInstance();
        FieldBinding fieldBinding2 = addressFormFragment.binding;
        if (fieldBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        streetAddress.setStreet(String.valueOf(fieldBinding2.streetEditText.getText()));
        ClientAddresss numberAddress = companion.getInstance();
        FieldBinding fieldBinding3 = addressFormFragment.binding;
        if (fieldBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        numberAddress.setNumber(String.valueOf(fieldBinding3.numberEditText.getText()));
        ClientAddresss referenceAddress = companion.getInstance();
        FieldBinding fieldBinding4 = addressFormFragment.binding;
        if (fieldBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        referenceAddress.setReferenceSpot(fieldBinding4.referenceEditText.getText().toString());
        ClientAddresss complementAddress = companion.getInstance();
        FieldBinding fieldBinding5 = addressFormFragment.binding;
        if (fieldBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        complementAddress.setComplement(String.valueOf(fieldBinding5.complementEditText.getText()));
        ClientAddresss cityAddress = companion.getInstance();
        FieldBinding fieldBinding6 = addressFormFragment.binding;
        if (fieldBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cityAddress.setCity(String.valueOf(fieldBinding6.cityEditText.getText()));
        // save runs only after all six setters have succeeded.
        companion.getInstance().save();
        Context context = addressFormFragment.requireContext();
        // Any toast still held in ToastHolder is cancelled and cleared before the new one is made,
        // so an earlier message is taken down instead of left showing.
        Toast toast = ToastHolder.currentToast;
        if (toast != null) {
            toast.cancel();
        }
        ToastHolder.currentToast = null;
        // Duration 1 is Toast.LENGTH_LONG.
        ToastHolder.currentToast = Toast.makeText(context,
                context.getString(R.string.successful_client_info_save_message), 1);
        // The same success text is also written to the debug log under tag "A".
        Log.d("A", context.getString(R.string.successful_client_info_save_message));
        Toast toast2 = ToastHolder.currentToast;
        if (toast2 != null) {
            toast2.show();
        }
        // Runs last, after the save and the toast.
        confirmDismissAction.invoke();
        return Unit.INSTANCE;
    }
}
