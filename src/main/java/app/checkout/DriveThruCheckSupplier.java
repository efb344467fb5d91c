/*
 * Zero-argument check over an OnlinePaymentBottomSheet that returns false only when the form's
 * checkbox is checked and the current order's delivery method is missing or not drive-thru; in
 * every other case it returns true.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruCheckSupplier extends Lambda implements Function0 {
    public final OnlinePaymentBottomSheet form;

    public DriveThruCheckSupplier(OnlinePaymentBottomSheet onlinePaymentBottomSheet) {
        super(0);
        this.form = onlinePaymentBottomSheet;
    }

    @Override
    public final Object invoke() {
        boolean checked = this.form.getBinding().checkBox.isChecked();
        boolean result = true;
        if (checked) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // Example: checked with a null delivery method gives false; unchecked gives true
            // whatever the method.
            if ((deliveryMethod != null && deliveryMethod.isDrivethru()) == false) {
                result = false;
            }
        }
        return result;
    }
}
