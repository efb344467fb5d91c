/*
 * Takes a customer record fetched for the profile screen and closes the active dialog. It then
 * stores the record on the activity, copies its address fields into the profile's customer and
 * refills the form. A null record is accepted and produces an address made of nulls.
 */
package app.callbacks;

import android.app.Dialog;

import a1.ActiveDialogHolder;
import kotlin.Unit;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerAddressCallback extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    public CustomerAddressCallback(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object o) {
        IzioCRMCustomer izioCRMCustomer = (IzioCRMCustomer) o;
        Dialog dialog = ActiveDialogHolder.dialog;
        // Only a dialog that is still showing is dismissed; the holder field is read again before
        // the dismiss.
        if (dialog != null && dialog.isShowing()) {
            dialog = ActiveDialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        EditProfileActivity editProfileActivity = this.activity;
        editProfileActivity.izioCustomer = izioCRMCustomer;
        // Every field falls back to null when the record is null, except the street number, which
        // becomes an empty string. Otherwise that int is turned into text, so 42 becomes "42". The
        // id passed is always 0.
        editProfileActivity.customer.setAddress(new Address(0, izioCRMCustomer != null ? izioCRMCustomer.getStreet() : null, izioCRMCustomer != null ? izioCRMCustomer.getState() : null, izioCRMCustomer != null ? izioCRMCustomer.getCity() : null, izioCRMCustomer != null ? izioCRMCustomer.getNeighborhood() : null, izioCRMCustomer != null ? izioCRMCustomer.getCep() : null, izioCRMCustomer != null ? Integer.valueOf(izioCRMCustomer.getStreetNumber()).toString() : "", izioCRMCustomer != null ? izioCRMCustomer.getComplement() : null));
        editProfileActivity.populateFields();
        return Unit.INSTANCE;
    }
}
