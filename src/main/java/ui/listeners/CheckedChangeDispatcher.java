/*
 * Routes a checked change from a CompoundButton to one of three targets, chosen by the kind given
 * at construction. Kind 0 forwards to a Chip's own internal listener, kind 1 switches a scanner's
 * flash, and every other kind shows or hides the address form of an online payment sheet. The
 * target object must match the kind, since each branch casts it to the type it expects.
 */
package ui.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.caltanor.core.activities.BarScannerActivity;

import app.checkout.OnlinePaymentBottomSheet;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                CompoundButton.OnCheckedChangeListener listener = internalListener((Chip) obj);
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, z);
                }
                return;
            }
            case 1: {
                BarScannerActivity activity = (BarScannerActivity) obj;
                activity.mScannerView.setFlash(z);
                return;
            }
            default: {
                OnlinePaymentBottomSheet sheet = (OnlinePaymentBottomSheet) obj;
                // The address form is hidden while the box is checked
                View addressInfoLayout = sheet.getBinding().addressInfoLayout;
                // 0 is View.VISIBLE and 8 is View.GONE, so a checked box also frees the form's
                // layout space. The sheet's hidden or shown hook runs after the visibility change.
                addressInfoLayout.setVisibility(!z ? 0 : 8);
                if (z) {
                    sheet.onAddressInfoHidden();
                } else {
                    sheet.onAddressInfoShown();
                }
                return;
            }
        }
    }

    /**
     * The listener the chip keeps for its own checked changes; Material holds it in a private
     * field, so it is read by reflection. A chip without one gives null.
     */
    private static CompoundButton.OnCheckedChangeListener internalListener(Chip chip) {
        try {
            // The field is looked up on every call. If it cannot be found or read, the checked
            // exception is rethrown as an IllegalStateException.
            java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public CheckedChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
