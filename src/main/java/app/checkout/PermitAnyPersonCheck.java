/*
 * A condition on the current order. It returns false only when a delivery method is set and the
 * order does not permit any person type. With no delivery method it always returns true.
 */
package app.checkout;

import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermitAnyPersonCheck extends Lambda implements Function0 {
    public static final PermitAnyPersonCheck instance = new PermitAnyPersonCheck();

    public PermitAnyPersonCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        if (CurrentOrder.Companion.getInstance().getDeliveryMethod() != null) {
            if (!CurrentOrder.Companion.getInstance().getPermitAnyPersonType()) {
                return false;
            }
        }
        return true;
    }
}
