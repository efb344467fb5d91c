/*
 * Handles the positive button of two dialogs, chosen by mode. In mode 0, the password and its
 * confirmation are checked for the CRM login activity: an empty field or a mismatch shows a
 * message, and a match passes the password to the completion function. In every other mode, the
 * street and number entered in the address dialog are copied into the shared client address. A
 * loading dialog is then shown and the address is sent to the save endpoint, with
 * AddressSaveCallback handling the reply.
 */
package app.crm3;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import a1.ActiveDialogHolder;
import app.checkout.AddressDialog;
import app.checkout.AddressSaveCallback;
import app.network.CepFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;
import bindings.AddressDialogBinding;
import wd.ServiceLocator;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final EditText primaryInput;
    public final EditText secondaryInput;
    /**
     * 0 selects the password case. Any other value selects the address case.
     */
    public final int mode;
    /**
     * Cast to LoginCRMActivity in mode 0 and to AddressDialog otherwise, so it must match the
     * mode.
     */
    public final Object owner;
    /**
     * In mode 0, the completion function that receives the password. Otherwise, the market the
     * address is saved for.
     */
    public final Object payload;

    public DialogClickListener(EditText editText, EditText editText2, Object obj, Object obj2, int i) {
        this.mode = i;
        this.primaryInput = editText;
        this.secondaryInput = editText2;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        EditText editText = this.secondaryInput;
        EditText editText2 = this.primaryInput;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i2) {
            case 0:
                final LoginCRMActivity loginCRMActivity = (LoginCRMActivity) obj2;
                final Function1 function1 = (Function1) obj;
                int i3 = LoginCRMActivity.defaultCode;
                Intrinsics.checkNotNullParameter(editText2, "$passwordEditText");
                Intrinsics.checkNotNullParameter(editText, "$passwordConfimationEditText");
                Intrinsics.checkNotNullParameter(loginCRMActivity, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$completion");
                String obj3 = editText2.getText().toString();
                String obj4 = editText.getText().toString();
                // The fields are checked for emptiness first, so two empty fields give the
                // fill-all-fields message rather than a mismatch message.
                if (obj3.length() != 0 && obj4.length() != 0) {
                    if (Intrinsics.areEqual(obj3, obj4)) {
                        // Only the password text is passed on. The confirmation is used only for
                        // the comparison.
                        function1.invoke(obj3);
                        return;
                    }
                    String string = loginCRMActivity.getString(R.string.passwords_dont_match_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.passwords_dont_match_message)");
                    loginCRMActivity.showMessage(string);
                    return;
                }
                String string2 = loginCRMActivity.getString(R.string.fill_all_fields_message);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.fill_all_fields_message)");
                loginCRMActivity.showMessage(string2);
                return;
            default:
                final AddressDialog addressDialog = (AddressDialog) obj2;
                final Market market = (Market) obj;
                int i4 = AddressDialog.NO_SELECTION;
                Intrinsics.checkNotNullParameter(editText2, "$streetEditText");
                Intrinsics.checkNotNullParameter(editText, "$numberEditText");
                Intrinsics.checkNotNullParameter(addressDialog, "this$0");
                Intrinsics.checkNotNullParameter(market, "$market");
                ClientAddresss.Companion companion = ClientAddresss.Companion;
                // The entered values are written into the shared address before being read back,
                // so the save request sends what the user typed, with null replaced by "".
                companion.getAddress().setStreet(editText2.getText().toString());
                companion.getAddress().setNumber(editText.getText().toString());
                String street = companion.getAddress().getStreet();
                // Despite its name, number holds the street. It is passed as the first argument of
                // saveAddress.
                String number = street != null ? street : "";
                String number2 = companion.getAddress().getNumber();
                String number3 = number2 != null ? number2 : "";
                String id = market.getId();
                // A market without an id is sent as "0".
                String restId = id != null ? id : "0";
                AddressDialogBinding listItemBinding = addressDialog.binding;
                // The dialog's binding must already be set. Otherwise an uninitialized-property
                // exception is thrown and nothing is saved.
                if (listItemBinding != null) {
                    String format = CepFormatter.format(listItemBinding.cepEditText.getText().toString());
                    int neighborhoodId = companion.getAddress().getNeighborhoodId();
                    DeliveryMethod deliveryMethod = CurrentOrder.Companion.getOrder().getDeliveryMethod();
                    // With no delivery method on the current order, 0 is sent as its id.
                    int deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
                    // The loading dialog shows before the save request starts. The outcome is
                    // handled by AddressSaveCallback.
                    ActiveDialogHolder.showLoading(addressDialog.context);
                    ServiceLocator.instance.getApi().saveAddress(number, number3, neighborhoodId, format, restId, deliveryMethodId, new AddressSaveCallback(market, addressDialog));
                    return;
                }
                // Throws, so the following throw null only satisfies the compiler's control-flow
                // check.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
