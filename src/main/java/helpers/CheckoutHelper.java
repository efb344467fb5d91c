/*
 * One static call empties the CurrentOrder instance and clears AutomaticDiscount, so switching
 * markets carries over neither the old order's items nor its discount.
 */
package helpers;

import com.caltanor.core.singletons.AutomaticDiscount;
import com.caltanor.core.singletons.CurrentOrder;

/**
 * Drops the checkout in progress (stored order and automatic discount), as when the user moves to
 * another market.
 */
public final class CheckoutHelper {

    private CheckoutHelper() {
    }

    /** Empties the current order, keeping its delivery method, and the automatic discount. */
    public static void reset() {
        CurrentOrder.Companion.getInstance().clear();
        AutomaticDiscount.Companion.clear();
    }
}
