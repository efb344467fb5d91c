/*
 * Calls updateContinueButton on the held InformationBottomSheet whenever the field loses focus;
 * gaining focus does nothing.
 */
package listeners;

import android.view.View;

import app.checkout.InformationBottomSheet;

/**
 * Focus change on the customer information sheet's phone field (kind 3): leaving the field
 * re-checks the sheet's Continue button.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only loss of focus triggers the check, so the button reflects the finished phone entry
        // rather than its state while typing.
        if (!hasFocus) {
            ((InformationBottomSheet) target).updateContinueButton();
        }
    }
}
