/*
 * A condition that returns false only when the drive-thru checkbox is checked and the current
 * order's delivery method is missing or is not drive-thru. In every other case it returns true,
 * including when the checkbox is unchecked.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruCheck2 extends Lambda implements Function0 {
    public final CardPaymentFragment fragment;

    public DriveThruCheck2(CardPaymentFragment cardPaymentFragment) {
        super(0);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke() {
        boolean result = true;
        if (this.fragment.getBinding().drivethruCheckBox.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            boolean isDrivethru = false;
            // A null delivery method counts the same as a method that is not drive-thru.
            if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
                isDrivethru = true;
            }
            if (!isDrivethru) {
                result = false;
            }
        }
        return Boolean.valueOf(result);
    }
}
