/*
 * Gives the same result as DriveThruCheck2, but reads the checkbox from the online payment sheet's
 * binding. It returns false only when drivethruCheckBox is checked and the current order has no
 * drive-thru delivery method, and true otherwise.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruFlagCheck extends Lambda implements Function0 {
    public final OnlinePaymentBottomSheet fragment;

    public DriveThruFlagCheck(OnlinePaymentBottomSheet onlinePaymentBottomSheet) {
        super(0);
        this.fragment = onlinePaymentBottomSheet;
    }

    @Override
    public final Object invoke() {
        boolean result = true;
        if (this.fragment.getBinding().drivethruCheckBox.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            boolean isDrivethru = false;
            // When no delivery method is set, isDrivethru stays false, so a checked box gives
            // false.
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
