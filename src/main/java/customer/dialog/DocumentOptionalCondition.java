/*
 * Condition for the combined CPF-or-CNPJ rule. It reads the current-order singleton on every call
 * and is true exactly when neither the CPF condition nor the CNPJ condition is.
 */
package customer.dialog;

import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * True when no delivery method is chosen yet or any person type is allowed.
 */
public final class DocumentOptionalCondition extends Lambda<Boolean> implements Function0<Boolean> {
   public static final DocumentOptionalCondition INSTANCE = new DocumentOptionalCondition();

   public DocumentOptionalCondition() {
      super(0);
   }

   public final Boolean invoke() {
      boolean result;
      // The null check short-circuits, so getPermitAnyPersonType is read only when a delivery
      // method is set.
      if (CurrentOrder.companion.getInstance().getDeliveryMethod() == null || CurrentOrder.companion.getInstance().getPermitAnyPersonType()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
