package helpers;

import com.caltanor.core.model.Customer;

/**
 * Reads the signed-in customer's id from the customer stored on the device; callers reach it as an
 * extension of Customer.Companion and under several package names (b0, extensions, app.util).
 */
public class StringFormatter {
    protected StringFormatter() {
    }

    /** The id of the stored customer, or null when nobody is signed in. */
    public static Integer getCustomerId(Customer.Companion companion) {
        return companion.loadFromStorage().getId();
    }

    public static Integer customerId(Customer.Companion companion) {
        return getCustomerId(companion);
    }
}
