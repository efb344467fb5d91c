/*
 * Condition that the document field uses to choose its rule. It reads the cart and current-order
 * singletons on each call, so its answer follows their current state.
 */
package customer.dialog;

import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * True when the CNPJ rules apply: a wholesale cart whose delivery method restricts the person type.
 */
public final class CnpjEligibilityCondition extends Lambda<Boolean> implements Function0<Boolean> {
   public static final CnpjEligibilityCondition INSTANCE = new CnpjEligibilityCondition();

   public CnpjEligibilityCondition() {
      super(0);
   }

   public final Boolean invoke() {
      boolean eligible;
      // The checks short-circuit, and a null delivery method makes the result false, which leaves
      // DocumentOptionalCondition to apply.
      if (Cart.Companion.getInstance().isWholeSale() && CurrentOrder.companion.getInstance().getDeliveryMethod() != null && !CurrentOrder.companion.getInstance().getPermitAnyPersonType()) {
         eligible = true;
      } else {
         eligible = false;
      }

      return eligible;
   }
}
