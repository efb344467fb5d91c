/*
 * Condition for the card form. It is true when the drive-thru checkbox is unchecked, or when the
 * box is checked and the current order has a delivery method that is drive-thru. A checked box
 * with no delivery method, or a different one, gives false.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruCheckedPredicate extends Lambda implements Function0 {
    public final CardFormFragment screen;

    // Constructor to accept a CardFormFragment instance
    public DriveThruCheckedPredicate(CardFormFragment cardFormFragment) {
        super(0);
        this.screen = cardFormFragment;
    }

    @Override
    public final Object invoke() {
        // Starts false, so only the two accepted cases above change the result.
        boolean allowed = false;
        if (this.screen.getBinding().driveThruCheckBox.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
                allowed = true;
            }
        } else {
            allowed = true;
        }
        return allowed;
    }
}
