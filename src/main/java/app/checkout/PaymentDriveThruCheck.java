/*
 * Checks the drive-thru checkbox of a PaymentFragment against the current order. The result is
 * true if the box is unchecked, or if the order's delivery method is present and drive-thru; it is
 * false only for a checked box without such a method.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentDriveThruCheck extends Lambda implements Function0 {

    public final PaymentFragment fragment;

    public PaymentDriveThruCheck(PaymentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        boolean isChecked = this.fragment.getBinding().driveThruCheckBox.isChecked();
        boolean z2 = true;
        if (isChecked) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (!(deliveryMethod != null && deliveryMethod.isDrivethru())) {
                z2 = false;
            }
        }
        return Boolean.valueOf(z2);
    }
}
