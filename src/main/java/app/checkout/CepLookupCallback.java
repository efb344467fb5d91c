/*
 * Handles the result of a CEP (postal code) lookup for PaymentFragment. It first closes the dialog
 * held in the shared static ActiveDialogHolder.dialog if that dialog is on screen. It then copies
 * the JSON keys "logradouro", "bairro", "localidade" and "uf" into the street, neighborhood, city
 * and state fields of the owner's card form binding.
 */
package app.checkout;

import android.app.Dialog;

import app.util.ActiveDialogHolder;
import org.json.JSONObject;
import ui.binding.CardFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CepLookupCallback extends Lambda implements Function1 {

    public final PaymentFragment owner;

    public CepLookupCallback(PaymentFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        String jsonString;
        String jsonString2;
        String jsonString3;
        String jsonString4;
        JSONObject jsonObject = (JSONObject) obj;
        // The shared dialog is read from the static holder twice and dismissed only when it is
        // non-null and currently showing, so a closed or absent dialog is left alone.
        Dialog dialog = ActiveDialogHolder.dialog;
        if (dialog != null) {
            boolean z = true;
            if (!dialog.isShowing()) {
                z = false;
            }
            if (z) {
                Dialog dialog2 = ActiveDialogHolder.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        CardFormBinding binding = owner.getBinding();
        // A null response still reaches every setText call, with null, so all four address fields
        // are emptied rather than keeping text from an earlier lookup.
        if (jsonObject != null) {
            jsonString = ActiveDialogHolder.getJsonString(jsonObject, "logradouro");
        } else {
            jsonString = null;
        }
        binding.streetEditText.setText(jsonString);
        CardFormBinding binding2 = owner.getBinding();
        if (jsonObject != null) {
            jsonString2 = ActiveDialogHolder.getJsonString(jsonObject, "bairro");
        } else {
            jsonString2 = null;
        }
        binding2.neighborhoodEditText.setText(jsonString2);
        CardFormBinding binding3 = owner.getBinding();
        if (jsonObject != null) {
            jsonString3 = ActiveDialogHolder.getJsonString(jsonObject, "localidade");
        } else {
            jsonString3 = null;
        }
        binding3.cityEditText.setText(jsonString3);
        CardFormBinding binding4 = owner.getBinding();
        if (jsonObject != null) {
            jsonString4 = ActiveDialogHolder.getJsonString(jsonObject, "uf");
        } else {
            jsonString4 = null;
        }
        binding4.stateEditText.setText(jsonString4);
        return Unit.INSTANCE;
    }
}
