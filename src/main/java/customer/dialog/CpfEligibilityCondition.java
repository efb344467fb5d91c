/*
 * Condition that the document field evaluates again from the cart and current-order singletons on
 * each call. It differs from the CNPJ condition only in requiring a non-wholesale cart.
 */
package customer.dialog;

import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * True when the CPF rules apply: a non-wholesale cart whose delivery method restricts the person type.
 */
public final class CpfEligibilityCondition extends Lambda<Boolean> implements Function0<Boolean> {
   public static final CpfEligibilityCondition INSTANCE = new CpfEligibilityCondition();

   public CpfEligibilityCondition() {
      super(0);
   }

   public final Boolean invoke() {
      boolean eligible;
      // If the delivery method is unset or the order permits any person type, this is false, which
      // leaves DocumentOptionalCondition to apply.
      if (!Cart.Companion.getInstance().isWholeSale() && CurrentOrder.companion.getInstance().getDeliveryMethod() != null && !CurrentOrder.companion.getInstance().getPermitAnyPersonType()) {
         eligible = true;
      } else {
         eligible = false;
      }

      return eligible;
   }
}
