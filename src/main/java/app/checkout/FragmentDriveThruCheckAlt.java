/*
 * Returns a Boolean for the drive-thru checkbox of an OnlinePaymentBottomSheet. An unchecked box
 * always yields true, while a checked box yields true only when CurrentOrder has a delivery method
 * whose isDrivethru() is true.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentDriveThruCheckAlt extends Lambda implements Function0 {

    public final OnlinePaymentBottomSheet fragment;

    public FragmentDriveThruCheckAlt(OnlinePaymentBottomSheet fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        boolean isChecked = this.fragment.getBinding().driveThruCheckBox.isChecked();
        boolean z2 = true;
        if (isChecked) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // A checked box paired with a non-drive-thru delivery method gives false.
            if (!(deliveryMethod != null && deliveryMethod.isDrivethru())) {
                z2 = false;
            }
        }
        return Boolean.valueOf(z2);
    }
}
