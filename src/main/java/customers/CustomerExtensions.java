/*
 * Forwards getCustomerId and getCurrentId on the Customer companion to
 * extensions.CustomerExtensions unchanged, so this package gets the same results under the same
 * names.
 */
package customers;

import com.caltanor.core.model.Customer;

/**
 * The stored customer's id (extensions.CustomerExtensions) under the name the cart screens read it
 * by.
 */
public final class CustomerExtensions {
    private CustomerExtensions() {
    }

    public static Integer getCustomerId(Customer.Companion companion) {
        return extensions.CustomerExtensions.getCustomerId(companion);
    }

    public static Integer getCurrentId(Customer.Companion companion) {
        return extensions.CustomerExtensions.getCurrentId(companion);
    }
}
