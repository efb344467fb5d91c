/*
 * Only focus loss triggers work: onFocusChange then calls lookupCep on the sheet, whatever type
 * holds.
 */
package animation;

import android.view.View;

import app.checkout.DeliveryAddressSheet;

/**
 * Focus listener of the delivery address sheet's CEP field: when the field loses focus, the CEP
 * typed so far is looked up (the sheet's lookup runs only for a complete CEP).
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final DeliveryAddressSheet sheet;
    public final int type;

    public FocusChangeListener(DeliveryAddressSheet sheet, int type) {
        this.sheet = sheet;
        this.type = type;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing, so tapping into the field starts no lookup.
        if (!hasFocus) {
            sheet.lookupCep();
        }
    }
}
