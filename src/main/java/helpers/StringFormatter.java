/*
 * Static helpers with a protected constructor so that subclasses can re-export them; customerId is
 * another name for getCustomerId, which reads the stored customer on each call.
 */
package helpers;

import com.caltanor.core.model.Customer;

/**
 * Reads the signed-in customer's id from the customer stored on the device; callers reach it as an
 * extension of Customer.Companion and under several package names (b0, extensions, app.util,
 * format, formatting). Also the message and URL concatenations those callers use.
 */
public class StringFormatter {
    protected StringFormatter() {
    }

    /** The id of the stored customer, or null when nobody is signed in. */
    public static Integer getCustomerId(Customer.Companion companion) {
        // Each call reloads the customer from storage, and nothing is cached here.
        return companion.loadFromStorage().getId();
    }

    public static Integer customerId(Customer.Companion companion) {
        return getCustomerId(companion);
    }

    /** prefix, value and suffix joined, e.g. "Ocorreram erros ao carregar as ofertas (" + error + ")". */
    public static String format(String prefix, Object value, String suffix) {
        // This is plain Java concatenation, so a null value shows as the text null.
        return prefix + value + suffix;
    }

    /** base, segment, id and tail appended to builder, e.g. v2 + "/markets/" + 3 + "/items". */
    public static String joinPath(StringBuilder builder, String base, String segment, Object id, String tail) {
        // Appends to the caller's builder, so any earlier content leads the result and the builder
        // keeps the appended text afterwards.
        return builder.append(base).append(segment).append(id).append(tail).toString();
    }
}
