/*
 * Runs as a one-argument callback: it takes a JSON object, dismisses the dialog that the shared
 * holder marks as active if it is showing, and copies four named string values into the sheet's
 * street, neighborhood, city and state fields.
 */
package app.checkout;

import android.app.Dialog;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.ActiveDialogHolder;

// Closes the active dialog and fills the address fields from a postal code lookup result.
public final class AddressLookupCallback extends Lambda implements Function1 {
    public final OnlinePaymentBottomSheet sheet;

    public AddressLookupCallback(OnlinePaymentBottomSheet onlinePaymentBottomSheet) {
        super(1);
        this.sheet = onlinePaymentBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // The holder is read again before dismissing, so a dialog cleared between the two reads is
        // skipped rather than dereferenced.
        Dialog dialog = ActiveDialogHolder.activeDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = ActiveDialogHolder.activeDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        OnlinePaymentBottomSheet onlinePaymentBottomSheet = this.sheet;
        // A null result still reaches these lines and sets each of the four fields to null, which
        // empties them rather than keeping earlier text.
        onlinePaymentBottomSheet.getBinding().streetEditText.setText(jSONObject != null ? ActiveDialogHolder.optStringValue(jSONObject, "logradouro") : null);
        onlinePaymentBottomSheet.getBinding().neighborhoodEditText.setText(jSONObject != null ? ActiveDialogHolder.optStringValue(jSONObject, "bairro") : null);
        onlinePaymentBottomSheet.getBinding().cityEditText.setText(jSONObject != null ? ActiveDialogHolder.optStringValue(jSONObject, "localidade") : null);
        onlinePaymentBottomSheet.getBinding().stateEditText.setText(jSONObject != null ? ActiveDialogHolder.optStringValue(jSONObject, "uf") : null);
        return Unit.INSTANCE;
    }
}
