/*
 * Supplies a Boolean for CardPaymentFragment. It returns true when the fragment's checkbox is
 * unchecked, or when it is checked and the current order's delivery method is drive-thru;
 * otherwise it returns false.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrivethruCheck extends Lambda implements Function0 {
    public final CardPaymentFragment fragment;

    public DrivethruCheck(CardPaymentFragment cardPaymentFragment) {
        super(0);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke() {
        DeliveryMethod deliveryMethod;
        boolean z = true;
        if (this.fragment.getBinding().checkBox.isChecked()) {
            deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // A null delivery method is treated as not drive-thru, so a checked box yields false.
            if (!(deliveryMethod != null ? deliveryMethod.isDrivethru() : false)) {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }
}
