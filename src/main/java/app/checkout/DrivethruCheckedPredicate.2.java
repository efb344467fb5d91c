/*
 * A condition used in PaymentFragment validation. It reports whether the drive-thru checkbox
 * agrees with the current order's delivery method.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrivethruCheckedPredicate extends Lambda implements Function0 {
    public final PaymentFragment paymentFragment;

    public DrivethruCheckedPredicate(PaymentFragment paymentFragment) {
        super(0);
        this.paymentFragment = paymentFragment;
    }
    @Override
    public final Object invoke() {
        boolean checked = this.paymentFragment.getBinding().drivethruCheckBox.isChecked();
        // Starts true and turns false only when the box is checked but the delivery method is
        // missing or not drive-thru. Checked with no method gives false; unchecked always gives
        // true.
        boolean result = true;
        if (checked) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod == null || !deliveryMethod.isDrivethru()) {
                result = false;
            }
        }
        return Boolean.valueOf(result);
    }
}
