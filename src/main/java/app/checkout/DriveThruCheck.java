/*
 * Zero-argument check that returns false only when the card form's drive-thru box is ticked and
 * the current order's delivery method is missing or not drive-thru. Every other case returns true.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public final CardPaymentFragment this$0;

    public DriveThruCheck(CardPaymentFragment cardPaymentFragment) {
        super(0);
        this.this$0 = cardPaymentFragment;
    }

    @Override // lg.a
    public final Boolean i() {
        boolean result = true;
        // An unticked box passes without reading the order at all. A ticked box passes only with a
        // delivery method whose isDrivethru is true.
        if (this.this$0.getBinding().driveThruCheckBox.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod == null || !deliveryMethod.isDrivethru()) {
                result = false;
            }
        }
        return Boolean.valueOf(result);
    }
}
