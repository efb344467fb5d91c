/*
 * Both methods return helpers.StringFormatter.getCustomerId for the companion, and the boxed
 * Integer lets that id be null.
 */
package extensions;

import com.caltanor.core.model.Customer;

/** The stored customer's id, as the order and review callbacks read it. */
public final class CustomerExtensions {
    private CustomerExtensions() {
    }

    public static Integer getCustomerId(Customer.Companion companion) {
        return helpers.StringFormatter.getCustomerId(companion);
    }

    public static Integer getCurrentId(Customer.Companion companion) {
        return helpers.StringFormatter.getCustomerId(companion);
    }
}
