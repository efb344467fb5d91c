/*
 * A condition the card payment form evaluates when asked. An unchecked drive-thru box always
 * passes.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruCheckCondition extends Lambda implements Function0 {
   public final CardPaymentFragment this$0;

   public DriveThruCheckCondition(CardPaymentFragment fragment) {
      super(0);
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke() {
      boolean checked = this.this$0.getBinding().driveThruCheckBox.isChecked();
      boolean valid = true;
      // A checked drive-thru box is only valid for a drive-thru delivery method
      if (checked) {
         DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
         // A checked box with no delivery method set on the current order also fails, not only one
         // whose method is not drive-thru.
         if (!(deliveryMethod != null && deliveryMethod.isDrivethru())) {
            valid = false;
         }
      }

      return valid;
   }
}
