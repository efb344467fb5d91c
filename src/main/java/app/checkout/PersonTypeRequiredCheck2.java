/*
 * Returns true only when the cart is wholesale, the current order already has a delivery method
 * and that order does not permit any person type. Every other combination returns false; for
 * example, a wholesale cart with no delivery method yet gives false.
 */
package app.checkout;

import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PersonTypeRequiredCheck2 extends Lambda implements Function0 {

    public static final PersonTypeRequiredCheck2 INSTANCE = new PersonTypeRequiredCheck2();

    public PersonTypeRequiredCheck2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        boolean z;
        if (Cart.Companion.getInstance().isWholeSale()) {
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            if (companion.getInstance().getDeliveryMethod() != null && !companion.getInstance().getPermitAnyPersonType()) {
                z = true;
                return Boolean.valueOf(z);
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }
}
