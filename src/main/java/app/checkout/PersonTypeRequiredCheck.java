package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether choosing a person type is required for the current order.
 */
public final class PersonTypeRequiredCheck extends Lambda implements Function0 {
    public static final PersonTypeRequiredCheck INSTANCE = new PersonTypeRequiredCheck();
    public PersonTypeRequiredCheck() { super(0); }

    @Override
    public final Object invoke() {
        // Wholesale carts, orders without a delivery method and methods that accept any person
        // type all turn this off.
        boolean required = true;

        // Only a non-wholesale order with a delivery method that does not accept any person type requires one.
        if ((com.caltanor.core.singletons.Cart.Companion.getInstance().isWholeSale() || com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getDeliveryMethod() == null) || com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getPermitAnyPersonType()) {
            required = false;
        }
        return Boolean.valueOf(required);
    }
}
