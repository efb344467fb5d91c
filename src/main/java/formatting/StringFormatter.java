/*
 * Re-exposes the statics of helpers.StringFormatter, getCustomerId included, and the private
 * constructor permits no instances.
 */
package formatting;

/**
 * The stored customer's id under the name this package's callers import; it lives in
 * helpers.StringFormatter.
 */
public final class StringFormatter extends helpers.StringFormatter {
    private StringFormatter() {
    }
}
